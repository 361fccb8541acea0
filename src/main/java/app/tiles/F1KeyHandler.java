/*
 * Asks the held GameController to show help when F1 goes down, fetching the controller on every
 * press. onKeyDown returns false for every key, and key releases are ignored.
 */
package app.tiles;

import android.view.KeyEvent;

import app.game.util.holder.ValueHolder;
import app.game.control.GameController;

public class F1KeyHandler implements KeyHandler {
  public final ValueHolder<GameController> helpProvider;

  @Override
  public void onKeyUp(int key) {
  }

  @Override
  public boolean onKeyDown(int keyCode) {
    if (keyCode == KeyEvent.KEYCODE_F1) {
      GameController controller = this.helpProvider.get();
      controller.showHelp();
    }

    return false;
  }

  public F1KeyHandler(ValueHolder<GameController> helpProvider) {
    super();
    this.helpProvider = helpProvider;
  }
}

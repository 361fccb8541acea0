package app.game.factory;

import app.game.control.GameController;
import tile.geometry.Size;
import app.menu.Screen;

public class PlaceholderMoveModule {
  /**
   * Always returns null; ScreenFactoryFactory exposes this as a ScreenFactory.
   */
  public static Screen createPlaceholderScreen(GameController controller, Size canvas) {
    // no screen is available
    return null;
  }
}

package app.game.factory;

import app.game.control.GameController;
import tile.geometry.Size;
import app.game.screens.Leaderboard;

public class PlaceholderServiceModule {
  /**
   * Always returns null, whatever controller and canvas are passed.
   */
  public static Leaderboard createPlaceholderService(GameController controller, Size canvas) {
    // no leaderboard is available
    return null;
  }
}

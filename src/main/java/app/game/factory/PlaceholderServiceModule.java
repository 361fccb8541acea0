/*
 * Static placeholder for leaderboard creation that returns null for any controller and canvas,
 * null ones included.
 */
package app.game.factory;

import app.game.control.GameController;
import tile.geometry.Size;
import app.menu.AbstractPage;

public class PlaceholderServiceModule {
  public static AbstractPage createPlaceholderLeaderboard(GameController controller, Size canvas) {
    // no leaderboard is available
    return null;
  }
}

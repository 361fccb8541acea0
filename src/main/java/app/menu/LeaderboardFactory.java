/*
 * Builds a leaderboard page for a game controller, laid out to the given bounds.
 */
package app.menu;

import app.game.control.GameController;
import tile.geometry.Size;

public interface LeaderboardFactory
{
  AbstractPage create(GameController controller, Size bounds);
}

/*
 * Provides a single shared leaderboard factory whose pages are always null. create forwards its
 * controller and canvas to the placeholder leaderboard builder and drops that builder's result.
 */
package app.game.factory;

import app.game.control.GameController;
import tile.geometry.Size;
import app.menu.AbstractPage;
import app.menu.LeaderboardFactory;

/**
 * No-op leaderboard factory that always yields null.
 */
public final class NullLeaderboardFactory implements LeaderboardFactory {

  public static final NullLeaderboardFactory INSTANCE = new NullLeaderboardFactory();

  /**
   * The private constructor makes INSTANCE the only instance.
   */
  private NullLeaderboardFactory() {}

  @Override
  public final AbstractPage create(GameController controller, Size canvas) {
    PlaceholderServiceModule.createPlaceholderLeaderboard(controller, canvas);
    return null;
  }
}

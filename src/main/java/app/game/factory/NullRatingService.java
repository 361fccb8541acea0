package app.game.factory;

import app.game.control.GameController;
import tile.geometry.Size;
import app.menu.AbstractPage;
import app.menu.LeaderboardFactory;

/**
 * No-op leaderboard factory that always yields null.
 */
public final class NullRatingService implements LeaderboardFactory {

  /**
   * This is the sole instance, since the constructor is private.
   */
  public static final NullRatingService INSTANCE = new NullRatingService();

  private NullRatingService() {}

  @Override
  public final AbstractPage create(GameController controller, Size canvas) {
    PlaceholderServiceModule.createPlaceholderService(controller, canvas);
    return null;
  }
}

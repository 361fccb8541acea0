/*
 * Maps each leaderboard service call straight onto a LeaderboardStorage under the same id: reads
 * go to getLong or getLongAsync, and submits go to putLong.
 */
package app.di;

import app.common.callback.Callback;
import app.gameservices.leaderboard.LeaderboardService;
import game.modes.leaderboard.LeaderboardStorage;

/** Serves the local leaderboard preferences as a leaderboard service. */
public final class LeaderboardPrefsAdapter implements LeaderboardService {

  public final LeaderboardStorage storage;

  public LeaderboardPrefsAdapter(LeaderboardStorage storage) {
    this.storage = storage;
  }

  @Override
  public Long getScore(String id) {
    return storage.getLong(id);
  }

  @Override
  public void loadScoreAsync(String id, Callback<Long> callback) {
    storage.getLongAsync(id, callback);
  }

  @Override
  public void submitScoreAsync(String id, long score) {
    // The value goes straight to putLong without being compared to any stored score.
    storage.putLong(id, score);
  }
}

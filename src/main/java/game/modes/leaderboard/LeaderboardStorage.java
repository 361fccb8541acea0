package game.modes.leaderboard;

import app.common.callback.Callback;

/** Local store of leaderboard scores by key. */
public interface LeaderboardStorage {

  Long getLong(String key);

  void getLongAsync(String key, Callback<Long> callback);

  void putLong(String key, long value);
}

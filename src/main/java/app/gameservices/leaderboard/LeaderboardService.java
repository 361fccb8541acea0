package app.gameservices.leaderboard;

import app.common.callback.Callback;

/** A store of leaderboard scores by leaderboard id: read now, read later, submit. */
public interface LeaderboardService {

  Long getScore(String id);

  void loadScoreAsync(String id, Callback<Long> callback);

  void submitScoreAsync(String id, long score);
}

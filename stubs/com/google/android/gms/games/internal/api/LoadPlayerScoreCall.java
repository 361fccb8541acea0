// Stand-in for Play Games' internal "load current player's leaderboard score" call; its result's getScore() is the
// player's score, or null when the player has none.
package com.google.android.gms.games.internal.api;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.IGamesService;
import com.google.android.gms.games.leaderboard.LeaderboardScore;

public final class LoadPlayerScoreCall extends GoogleApiClient.ApiMethodImpl<LoadPlayerScoreCall.Result> {

  public final String leaderboardId;

  public LoadPlayerScoreCall(GoogleApiClient client, String leaderboardId, int timeSpan, int collection) {
    this.leaderboardId = leaderboardId;
  }

  @Override
  protected Result run(GoogleApiClient client) {
    Long score = ((IGamesService) Games.getClient(client).getService()).score(leaderboardId);
    return new Result(score == null ? null : new LeaderboardScore(score));
  }

  public static final class Result {
    private final LeaderboardScore score;

    Result(LeaderboardScore score) {
      this.score = score;
    }

    public LeaderboardScore getScore() {
      return score;
    }
  }
}

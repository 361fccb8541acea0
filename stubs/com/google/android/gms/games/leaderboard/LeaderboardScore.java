// Stand-in for Play Games' LeaderboardScore: getRawScore() is the raw score.
package com.google.android.gms.games.leaderboard;

public final class LeaderboardScore {

  private final long rawScore;

  public LeaderboardScore(long rawScore) {
    this.rawScore = rawScore;
  }

  public long getRawScore() {
    return rawScore;
  }
}

package app.gameservices.leaderboard;

/** The local leaderboard store the score clients keep their scores in. */
public final class LeaderboardSource {

  public final LeaderboardService local;

  public LeaderboardSource(LeaderboardService local) {
    this.local = local;
  }
}

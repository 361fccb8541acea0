package app.gameservices.leaderboard;

import com.google.common.base.Function;

import game.modes.leaderboard.ModeSpec;

/** Gives the online leaderboard of a mode spec. */
public final class LeaderboardFunction {

  public final Function<ModeSpec, LeaderboardService> function;

  public LeaderboardFunction(Function<ModeSpec, LeaderboardService> function) {
    this.function = function;
  }
}

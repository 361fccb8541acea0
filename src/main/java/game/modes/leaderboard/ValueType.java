package game.modes.leaderboard;

/** How a leaderboard score reads: a plain number, or a time in milliseconds. */
public enum ValueType {
  INTEGER,
  TIME_RECORD
}

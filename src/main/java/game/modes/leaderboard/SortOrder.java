package game.modes.leaderboard;

/** How a leaderboard ranks its scores: highest first or lowest first. */
public enum SortOrder {
  MAX_FIRST,
  MIN_FIRST
}

package game.rating;

/** {@code RatingSystem} is the system of determining the rank reached for a given score. */
public interface RatingSystem {

  boolean isEnabled();

  Rank rankFor(long score);

  /**
   * In AbstractRatingSystem this returns the rank's inclusive upper score bound.
   */
  int levelFor(Rank rank);
}

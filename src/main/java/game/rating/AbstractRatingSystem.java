package game.rating;

/** Provide a skeleton implementation of the rating system */
public abstract class AbstractRatingSystem implements RatingSystem {

  @Override
  public final int levelFor(Rank rank) {
    // Clamps to a valid index: levels of 0 or below use the first threshold, and 7 or above use
    // the last. EXPERT (level 3) gives 50.
    int index =
        Math.min(Math.max(0, rank.level - 1), DefaultRatingSystem.THRESHOLDS.length - 1);
    return DefaultRatingSystem.THRESHOLDS[index];
  }

  @Override
  public final Rank rankFor(long score) {
    for (int index = 0; index < DefaultRatingSystem.THRESHOLDS.length; index++) {
      // Thresholds are inclusive upper bounds: 4 gives PUPIL, 5 SPECIALIST, 21 EXPERT.
      if (score <= DefaultRatingSystem.THRESHOLDS[index]) {
        int level = index + 1;
        for (Rank rank : Rank.VALUES) {
          if (rank.level == level) {
            return rank;
          }
        }
        return Rank.PUPIL;
      }
    }

    // Above the last threshold is the highest rank.
    return Rank.VALUES[Rank.VALUES.length - 1];
  }
}

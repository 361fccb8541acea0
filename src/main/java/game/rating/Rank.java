package game.rating;

/** Rank reached for a score, with its level and title. */
public enum Rank {
  PUPIL(1, "Pupil"),
  SPECIALIST(2, "Specialist"),
  EXPERT(3, "Expert"),
  MASTER(4, "Master"),
  INTERNATIONAL_MASTER(5, "International Master"),
  GRANDMASTER(6, "Grandmaster"),
  LEGENDARY_GRANDMASTER(7, "Legendary Grandmaster"),
  ;

  /**
   * values() copies the array on every call, and this cached copy avoids that. Levels 1 to 7 must
   * stay in step with THRESHOLDS.
   */
  public static Rank[] VALUES = Rank.values();

  public final int level;

  public final String title;

  Rank(int level, String title) {
    this.level = level;
    this.title = title;
  }
}

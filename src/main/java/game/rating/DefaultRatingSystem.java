/*
 * Rating system that is always enabled.
 */
package game.rating;

/** Default Rating System. */
public class DefaultRatingSystem extends AbstractRatingSystem {

  /**
   * Ascending upper score bounds; a score at or below index i maps to level i + 1.
   */
  public static final int[] THRESHOLDS = {4, 20, 50, 200, 1_000, 10_000, Integer.MAX_VALUE};

  @Override
  public boolean isEnabled() {
    return true;
  }
}

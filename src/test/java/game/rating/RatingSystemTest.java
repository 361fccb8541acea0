/*
 * Checks that rank thresholds are inclusive lower bounds: 4 is still PUPIL and 5 is already
 * SPECIALIST. Scores beyond the top threshold, including ones too large for an int, stay at the
 * highest rank. EXPERT maps to level 50.
 */
package game.rating;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RatingSystemTest {

  private final RatingSystem ratings = RatingSystemProvider.Holder.INSTANCE.get();

  @Test
  public void rankFollowsInclusiveThresholds() {
    assertEquals(Rank.PUPIL, ratings.rankFor(4));
    assertEquals(Rank.SPECIALIST, ratings.rankFor(5));
    assertEquals(Rank.EXPERT, ratings.rankFor(21));
    assertEquals(Rank.LEGENDARY_GRANDMASTER, ratings.rankFor(10_001));
    // Past the last threshold the rank stays the highest.
    assertEquals(Rank.LEGENDARY_GRANDMASTER, ratings.rankFor(3_000_000_000L));
    assertEquals(50, ratings.levelFor(Rank.EXPERT));
  }
}

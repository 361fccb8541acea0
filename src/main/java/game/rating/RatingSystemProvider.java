/*
 * Dagger factory returning a new DefaultRatingSystem on every get(); Holder keeps one shared
 * provider, created when Holder is first used.
 */
package game.rating;

import dagger.internal.Factory;

/** Provider for a RatingSystem. */
public final class RatingSystemProvider implements Factory<RatingSystem> {

  @Override
  public RatingSystem get() {
    return new DefaultRatingSystem();
  }

  public static final class Holder {
    public static final RatingSystemProvider INSTANCE = new RatingSystemProvider();
  }
}

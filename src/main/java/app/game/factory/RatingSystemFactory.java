/*
 * Dagger factory that provides the rating system: each get asks its provider again for a
 * DefaultRatingSystem and returns it unchanged.
 */
package app.game.factory;

import game.rating.DefaultRatingSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingSystemFactory implements Factory {
  public final GameServicesModule module;

  public final Provider<DefaultRatingSystem> defaultRatingSystemProvider;

  public RatingSystemFactory(GameServicesModule module,
                    Provider<DefaultRatingSystem> defaultRatingSystemProvider) {
    this.module = module;
    this.defaultRatingSystemProvider = defaultRatingSystemProvider;
  }

  @Override
  public Object get() {
    DefaultRatingSystem ratingSystem = defaultRatingSystemProvider.get();
    // If the provider yields null, Dagger's check throws a NullPointerException with this message,
    // because the binding is not declared nullable.
    Preconditions.checkNotNull(ratingSystem, "Cannot return null from a non-@Nullable @Provides method");
    return ratingSystem;
  }
}

/*
 * The rating actions are chosen at each get() by asking the platform provider first; the Android
 * provider is consulted only for the two Google builds.
 */
package app.promo2;

import app.platform.Platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Google builds rate through the Android rating actions; every other platform gets the no-op.
 */
public final class RatingActionsFactory implements Factory {
  public final Provider<Platform> platformProvider;
  public final Provider<RatingActions> androidProvider;

  public RatingActionsFactory(Provider<Platform> platformProvider,
      Provider<RatingActions> androidProvider) {
    this.platformProvider = platformProvider;
    this.androidProvider = androidProvider;
  }

  @Override
  public Object get() {
    Platform mode = platformProvider.get();
    // The no-op is built on every call and serves as the result for HTML, IOS, OSX and WINDOWS.
    RatingActions actions = new NoOpRatingActions();
    if (mode == Platform.GOOGLE || mode == Platform.GOOGLE_INSTANT) {
      actions = androidProvider.get();
    }
    // Only the Android provider can yield null here, since the no-op never is; the check then
    // throws instead of returning it.
    Preconditions.checkNotNull(actions, "Cannot return null from a non-@Nullable @Provides method");
    return actions;
  }
}

/*
 * Passes through the Profile from its injected provider after checking it is non-null; whether
 * instances are shared follows whatever the provider does.
 */
package app.di;

import app.promo2.Profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFactory implements Factory {
  public final CheckersBoardModule module;
  public final Provider<Profile> profileProvider;

  public ProfileFactory(
      CheckersBoardModule module, Provider<Profile> profileProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
  }

  @Override
  public Object get() {
    Profile profile = profileProvider.get();
    // Throws NullPointerException with this message when the provider yields null.
    Preconditions.checkNotNull(profile, "Cannot return null from a non-@Nullable @Provides method");
    return profile;
  }
}

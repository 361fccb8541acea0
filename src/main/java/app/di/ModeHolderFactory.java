/*
 * Gives each caller a new ModeHolder that always starts in MAIN mode, whatever the platform.
 */
package app.di;

import app.menu.ModeHolder;
import app.platform.Platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModeHolderFactory implements Factory {
  public final CheckersBoardModule module;
  public final Provider<Platform> platformProvider;

  public ModeHolderFactory(CheckersBoardModule module,
      Provider<Platform> platformProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
  }

  @Override
  public Object get() {
    // The platform is requested but does not affect the chosen mode.
    platformProvider.get();
    // A new holder per call, so callers that each request one do not get the same instance.
    ModeHolder holder = new ModeHolder(ModeHolder.Mode.MAIN);
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}

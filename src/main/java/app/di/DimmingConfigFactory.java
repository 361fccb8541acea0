/*
 * Chooses the board framing by platform. The OSX edition gets an enabled, unbordered dimmed
 * rectangle; every other platform gets dimming disabled with all values zero.
 */
package app.di;

import app.board.DimmingConfig;
import app.layout.Spacing;
import app.platform.Platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DimmingConfigFactory implements Factory<DimmingConfig> {
  public final CheckersBoardModule module;

  public final Provider<Platform> platformProvider;

  public DimmingConfigFactory(CheckersBoardModule module,
      Provider<Platform> platformProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
  }

  @Override
  public DimmingConfig get() {
    Platform platform = platformProvider.get();
    DimmingConfig config;
    if (platform == Platform.OSX) {
      // In order: enabled, borderWidth Spacing.DEFAULT, dimAmount 2, color 0, bordered false.
      config = new DimmingConfig(true, Spacing.DEFAULT, 2, 0, false);
    } else {
      config = new DimmingConfig(false, 0, 0, 0, false);
    }
    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}

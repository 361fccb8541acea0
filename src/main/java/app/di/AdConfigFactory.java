/*
 * Dagger factory that builds a new AdConfig.Options with false on each get call, so callers never
 * share an instance; the null check cannot fire on a freshly built object.
 */
package app.di;

import app.adlayout.AdConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdConfigFactory implements Factory<AdConfig.Options> {
  public final CheckersBoardModule module;

  public AdConfigFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public AdConfig.Options get() {
    AdConfig.Options options = new AdConfig.Options(false);
    Preconditions.checkNotNull(options, "Cannot return null from a non-@Nullable @Provides method");
    return options;
  }
}

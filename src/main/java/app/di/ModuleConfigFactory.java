package app.di;

import app.prefs.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns whatever configProvider yields as Config. A null goes to Preconditions.checkNotNull with the
 * non-nullable binding message.
 */
public final class ModuleConfigFactory implements Factory {
  public final SessionModule module;

  public final Provider<Config> configProvider;

  public ModuleConfigFactory(
      SessionModule module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    Config config = configProvider.get();
    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}

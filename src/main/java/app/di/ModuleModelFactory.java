package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns whatever settingsProvider yields as AppSettings. A null goes to Preconditions.checkNotNull
 * with the non-nullable binding message.
 */
public final class ModuleModelFactory implements Factory {
  public final ActivityModule module;

  public final Provider<AppSettings> settingsProvider;

  public ModuleModelFactory(
      ActivityModule module,
      Provider<AppSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    AppSettings settings = settingsProvider.get();
    Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }
}

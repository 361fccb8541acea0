package app.di;

import app.prefs.Stats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns whatever statsProvider yields as Stats. A null goes to Preconditions.checkNotNull with the
 * non-nullable binding message.
 */
public final class ModuleStatsFactory implements Factory {
  public final SessionModule module;

  public final Provider<Stats> statsProvider;

  public ModuleStatsFactory(
      SessionModule module,
      Provider<Stats> statsProvider) {
    this.module = module;
    this.statsProvider = statsProvider;
  }

  @Override
  public Object get() {
    Stats stats = statsProvider.get();
    Preconditions.checkNotNull(stats, "Cannot return null from a non-@Nullable @Provides method");
    return stats;
  }
}

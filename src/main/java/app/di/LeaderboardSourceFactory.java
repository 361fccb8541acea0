package app.di;

import game.modes.leaderboard.LeaderboardPrefs;
import app.gameservices.leaderboard.LeaderboardSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderboardSourceFactory implements Factory {
  public final ActivityModule module;
  public final Provider<LeaderboardPrefs> prefsProvider;

  public LeaderboardSourceFactory(ActivityModule module,
      Provider<LeaderboardPrefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Object get() {
    LeaderboardPrefs prefs = prefsProvider.get();
    // Each call wraps the prefs in a new adapter and source. The prefs object itself comes
    // unchanged from prefsProvider.
    LeaderboardSource source = new LeaderboardSource(new LeaderboardPrefsAdapter(prefs));
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}

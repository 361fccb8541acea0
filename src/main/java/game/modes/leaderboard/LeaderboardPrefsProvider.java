package game.modes.leaderboard;

import app.settings.PreferenceStore;
import dagger.internal.Factory;
import game.event.EventBus;
import game.event.GameEvent;
import javax.inject.Provider;

/** Provider for LeaderboardPrefs. */
public final class LeaderboardPrefsProvider implements Factory<LeaderboardPrefs> {

  public final Provider<EventBus<GameEvent>> stateProvider;

  public final Provider<PreferenceStore> settingsProvider;

  /**
   * stateProvider supplies the event bus that the storage subscribes to.
   */
  public LeaderboardPrefsProvider(
      Provider<EventBus<GameEvent>> stateProvider, Provider<PreferenceStore> settingsProvider) {
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Every call queries both providers and builds a new LeaderboardPrefs, which adds its own
   * subscriber to the bus.
   */
  @Override
  public LeaderboardPrefs get() {
    EventBus<GameEvent> stateProvider = this.stateProvider.get();
    PreferenceStore settings = this.settingsProvider.get();

    return new LeaderboardPrefs(stateProvider, settings);
  }
}

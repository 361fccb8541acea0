/*
 * Dagger factory that, on every get(), takes a value from each provider and builds a new
 * LeaderboardPrefs from them.
 */
package game.modes.leaderboard;

import app.settings.PreferenceStore;
import dagger.internal.Factory;
import game.event.EventBus;
import game.event.GameEvent;
import javax.inject.Provider;

/** Provider for LeaderboardPrefs. */
public final class LeaderboardPrefsProvider implements Factory<LeaderboardPrefs> {

  public final Provider<EventBus<GameEvent>> busProvider;

  public final Provider<PreferenceStore> settingsProvider;

  /**
   * busProvider supplies the event bus that the storage subscribes to.
   */
  public LeaderboardPrefsProvider(
      Provider<EventBus<GameEvent>> busProvider, Provider<PreferenceStore> settingsProvider) {
    this.busProvider = busProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LeaderboardPrefs get() {
    EventBus<GameEvent> bus = this.busProvider.get();
    PreferenceStore settings = this.settingsProvider.get();

    // Each instance made here subscribes itself to the bus in its constructor, so every call adds
    // another subscription.
    return new LeaderboardPrefs(bus, settings);
  }
}

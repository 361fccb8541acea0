/*
 * Reads and writes long leaderboard values in a libGDX Preferences store named leaderboard, which
 * PreferencesUtil opens only after the bus delivers a DailyEvent; until then prefs is null.
 */
package game.modes.leaderboard;

import com.badlogic.gdx.Preferences;

import app.settings.PreferenceStore;
import game.event.EventBus;
import game.event.GameEvent;
import ui.storage.PreferencesUtil;
import app.common.callback.Callback;
import common.events.EventHooks;

/** Leaderboard storage backed by Preferences */
public class LeaderboardPrefs implements LeaderboardStorage {

  public final PreferenceStore settings;

  public Preferences prefs;

  public LeaderboardPrefs(EventBus<GameEvent> bus, PreferenceStore settings) {
    this.settings = settings;

    // Opens the preferences once a matching event arrives.
    Runnable init = this::initPrefs;
    bus.subscribe(event -> EventHooks.runIfMatches(ServerEventFilter.INSTANCE, init, event));
  }

  @Override
  public Long getLong(String key) {
    try {
      Long result = null;
      // Checking contains first returns null for a missing key instead of the 0 that
      // Preferences.getLong gives by default.
      if (prefs.contains(key)) {
        result = prefs.getLong(key);
      }
      return result;
    } catch (RuntimeException e) {
      // Any runtime failure, such as a read before initPrefs has run, also yields null.
      return null;
    }
  }

  @Override
  public void getLongAsync(String key, Callback<Long> callback) {
    // The callback runs synchronously on the calling thread.
    callback.onResult(getLong(key));
  }

  @Override
  public void putLong(String key, long value) {
    try {
      prefs.putLong(key, value);
      prefs.flush();
    } catch (RuntimeException e) {
      e.getMessage();
    }
  }

  public final void initPrefs() {
    prefs = PreferencesUtil.open(settings, "leaderboard");
  }
}

/*
 * Opens a named preferences file by passing the name straight to the given store; the class holds
 * no state.
 */
package ui.storage;

import com.badlogic.gdx.Preferences;

import app.settings.PreferenceStore;

/** Opens named preference files. */
public final class PreferencesUtil {

  private PreferencesUtil() {
  }

  public static Preferences open(PreferenceStore store, String name) {
    return store.getPreferences(name);
  }
}

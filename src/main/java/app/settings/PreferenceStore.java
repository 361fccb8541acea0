package app.settings;

import com.badlogic.gdx.Preferences;

/** Where named preference files come from (libGDX's Gdx.app.getPreferences in the program). */
public interface PreferenceStore {

  Preferences getPreferences(String name);
}

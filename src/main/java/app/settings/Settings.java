package app.settings;

import com.badlogic.gdx.Preferences;

/**
 * On/off flags kept in the game's preferences; a flag is on while its key is set.
 */
public class Settings {
    public final Preferences preferences;

    public Settings(Preferences preferences) {
        this.preferences = preferences;
    }

    public boolean get(String key) {
        return preferences.getBoolean(key, false);
    }

    public void set(String key) {
        preferences.putBoolean(key, true);
        preferences.flush();
    }

    public void remove(String key) {
        preferences.remove(key);
        preferences.flush();
    }
}

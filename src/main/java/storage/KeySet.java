package storage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * A set of string keys kept in the libGDX preferences file of the given name, so it outlives the
 * app. The file is opened on first use.
 */
public class KeySet {
    public final String name;
    public Preferences prefs;

    public KeySet(String name) {
        this.name = name;
    }

    public boolean contains(String key) {
        return prefs().getBoolean(key, false);
    }

    public void add(String key) {
        prefs().putBoolean(key, true);
        prefs.flush();
    }

    public Preferences prefs() {
        if (prefs == null) {
            prefs = Gdx.app.getPreferences(name);
        }
        return prefs;
    }
}

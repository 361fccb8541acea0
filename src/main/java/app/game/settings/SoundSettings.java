package app.game.settings;

import app.settings.Settings;

/**
 * Whether sounds play: on unless the player turned them off with the volume button.
 */
public class SoundSettings {
    public static final String SOUND_OFF = "sound_off";

    public final Settings settings;

    public SoundSettings(Settings settings) {
        this.settings = settings;
    }

    public boolean isSoundEnabled() {
        return !settings.get(SOUND_OFF);
    }

    public void setSoundEnabled(boolean enabled) {
        if (enabled) {
            settings.remove(SOUND_OFF);
        } else {
            settings.set(SOUND_OFF);
        }
    }
}

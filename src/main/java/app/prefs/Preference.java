package app.prefs;

/**
 * Stored display preferences and their defaults.
 */
public final class Preference {
    /** Colour (RGBA8888) of the result shown over the darkened board: white. */
    public static final int DEFAULT = 0xFFFFFFFF;

    private Preference() {
    }
}

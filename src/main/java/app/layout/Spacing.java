package app.layout;

/**
 * Spacing used around the board, in world units.
 */
public final class Spacing {
    /** The usual gap: how far a board frame reaches past the board edges. */
    public static final int DEFAULT = 8;

    private Spacing() {
    }
}

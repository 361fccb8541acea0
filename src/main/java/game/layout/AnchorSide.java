package game.layout;

/**
 * Which point of an extent a position refers to: its start, its middle or its end.
 */
public enum AnchorSide {
    LEADING(0f),
    MID(0.5f),
    TRAILING(1f);

    /** Share of the extent between its start and this point. */
    public final float shift;

    AnchorSide(float shift) {
        this.shift = shift;
    }
}

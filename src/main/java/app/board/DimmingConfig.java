package app.board;

/**
 * How the board is framed: a dimmed rectangle or a bordered frame reaching borderWidth past the
 * board edges.
 */
public final class DimmingConfig {
    public final boolean enabled;
    public final int borderWidth;
    public final float dimAmount;
    public final int color;
    public final boolean bordered;

    public DimmingConfig(boolean enabled, int borderWidth, float dimAmount, int color, boolean bordered) {
        this.enabled = enabled;
        this.borderWidth = borderWidth;
        this.dimAmount = dimAmount;
        this.color = color;
        this.bordered = bordered;
    }
}

package app.board;

/**
 * How the board is framed: a dimmed rectangle or a bordered frame reaching borderWidth past the
 * board edges.
 */
public final class DimmingConfig {
    public final boolean enabled;
    public final int borderWidth;
    public final float dimAmount;
    public final int colorName;
    public final boolean bordered;

    public DimmingConfig(boolean enabled, int borderWidth, float dimAmount, int colorName, boolean bordered) {
        this.enabled = enabled;
        this.borderWidth = borderWidth;
        this.dimAmount = dimAmount;
        this.colorName = colorName;
        this.bordered = bordered;
    }
}

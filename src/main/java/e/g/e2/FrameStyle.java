package e.g.e2;

/**
 * The board frame a theme is drawn with.
 */
public enum FrameStyle {
    STANDARD,
    DARK,
    PREMIUM,
    CLASSIC,
    ANIMATED,
    VINTAGE
}

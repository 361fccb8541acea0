package game.layout;

/**
 * The anchor points used to place a child in its parent on both axes. Actors are positioned by
 * their centre (Helpers.centerAt), and a parent's coordinates start at its lower-left corner.
 */
public final class Anchor {
    private static final Anchor CHILD = new Anchor(AnchorSide.MID, AnchorSide.MID);
    private static final Anchor PARENT = new Anchor(AnchorSide.LEADING, AnchorSide.LEADING);

    public final AnchorSide horizontal;
    public final AnchorSide vertical;

    public Anchor(AnchorSide horizontal, AnchorSide vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public static Anchor child() {
        return CHILD;
    }

    public static Anchor parent() {
        return PARENT;
    }
}

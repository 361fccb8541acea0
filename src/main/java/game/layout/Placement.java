package game.layout;

/**
 * Places a child on one axis of its parent. A position found from the child's start edge is moved
 * to the child's anchor point and made relative to the parent's anchor point.
 */
public final class Placement {
    public final float childSize;
    public final AnchorSide childSide;
    public final float parentSize;
    public final AnchorSide parentSide;

    public Placement(float childSize, AnchorSide childSide, float parentSize, AnchorSide parentSide) {
        this.childSize = childSize;
        this.childSide = childSide;
        this.parentSize = parentSize;
        this.parentSide = parentSide;
    }

    /** The child centred in the parent. */
    public float anchorPosition() {
        return position((parentSize - childSize) / 2f);
    }

    /** The child's far edge at the given distance from the parent's far edge. */
    public float offset(float fromEnd) {
        return position(parentSize - childSize - fromEnd);
    }

    /** The child moved by the given amount from the centre of the parent. */
    public float offsetPosition(float fromCentre) {
        return position((parentSize - childSize) / 2f + fromCentre);
    }

    private float position(float start) {
        return start - parentSide.shift * parentSize + childSide.shift * childSize;
    }
}

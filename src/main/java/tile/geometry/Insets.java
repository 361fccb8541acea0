/*
 * Immutable holder for four edge distances, with a Guava-built toString that lists them. It has no
 * equals or hashCode override, so two Insets compare by identity.
 */
package tile.geometry;


import static com.google.common.base.MoreObjects.toStringHelper;
import com.google.common.base.MoreObjects.ToStringHelper;

public final class Insets {
    public final float top;
    public final float bottom;
    public final float left;
    public final float right;

    /**
     * Arguments are taken as top, bottom, left, right, matching the order of the fields.
     */
    public Insets(float top, float bottom, float left, float right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public String toString() {
        ToStringHelper helper = toStringHelper(this);
        helper.add("top", top);
        helper.add("bottom", bottom);
        helper.add("left", left);
        helper.add("right", right);
        return helper.toString();
    }
}

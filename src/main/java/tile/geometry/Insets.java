package tile.geometry;

import static e.f.b.c.d.n.v.f_2.c1;

import e.f.c.a.f_2;

/**
 * Immutable four-sided margins. The constructor takes top and bottom before left and right, so
 * argument order matters at call sites.
 */
public final class Insets {
    public final float top;
    public final float bottom;
    public final float left;
    public final float right;

    public Insets(float top, float bottom, float left, float right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public String toString() {
        f_2 helper = c1(this);
        helper.a("top", top);
        helper.a("bottom", bottom);
        helper.a("left", left);
        helper.a("right", right);
        return helper.toString();
    }
}

/*
 * Immutable 2D coordinate with value equality and a Guava-built toString.
 */
package tile.geometry;


import static com.google.common.base.MoreObjects.toStringHelper;
import java.util.Arrays;

import com.google.common.base.MoreObjects.ToStringHelper;

public final class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Point that = (Point)o;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(that.x, x) != 0 || Float.compare(that.y, y) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both floats are boxed into an array; Float.hashCode uses the same bit patterns as
        // Float.compare, so equal points hash alike.
        return Arrays.hashCode(new Object[] { x, y });
    }

    @Override
    public String toString() {
        ToStringHelper helper = toStringHelper(this);
        helper.add("x", x);
        helper.add("y", y);
        return helper.toString();
    }
}

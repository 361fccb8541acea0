/*
 * Immutable width and height pair with value equality and a Guava-built toString. BoardGroup,
 * SquareGroup and CellLayout use it both for the available area and for the cell size.
 */
package tile.geometry;


import static com.google.common.base.MoreObjects.toStringHelper;
import java.util.Arrays;

import com.google.common.base.MoreObjects.ToStringHelper;

public final class Size {
    public final float width;
    public final float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Size that = (Size)o;
        // Float.compare makes NaN equal to NaN and 0.0 different from -0.0, so equality follows
        // bit patterns rather than ==.
        if (Float.compare(that.width, width) != 0 || Float.compare(that.height, height) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same way as Point: boxed floats whose hashes agree with Float.compare
        // equality.
        return Arrays.hashCode(new Object[] { width, height });
    }

    @Override
    public String toString() {
        ToStringHelper helper = toStringHelper(this);
        helper.add("width", width);
        helper.add("height", height);
        return helper.toString();
    }
}

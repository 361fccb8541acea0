/*
 * Fractional row and column pair. Equality uses Float.compare on each field, so NaN equals NaN
 * while 0.0f and -0.0f differ.
 */
package app.geometry;

import java.util.Arrays;

public final class CellFraction {
    public final float row;
    public final float column;

    public CellFraction(float row, float column) {
        this.row = row;
        this.column = column;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CellFraction.class != o.getClass()) {
            return false;
        }
        CellFraction that = (CellFraction) o;
        return Float.compare(that.row, row) == 0 && Float.compare(that.column, column) == 0;
    }

    public int hashCode() {
        // Boxing each float hashes through its bit pattern, the same basis Float.compare uses,
        // keeping hashCode consistent with equals.
        return Arrays.hashCode(new Object[]{Float.valueOf(row), Float.valueOf(column)});
    }

    public String toString() {
        return "CellFraction{row=" + row + ", column=" + column + '}';
    }
}

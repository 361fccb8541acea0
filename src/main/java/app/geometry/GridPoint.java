/*
 * Integer row and column pair whose of factory returns a shared instance from a 101 by 101 table
 * when both values lie in -50..50 and builds a new one otherwise. equals compares the fields, so
 * cached and freshly built points with the same values are equal.
 */
package app.geometry;

import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;

import java.util.Arrays;

public final class GridPoint {
    // Shared instances for offsets from -50 to 50 in both directions.
    public static final GridPoint[][] CACHE = new GridPoint[101][101];
    public final int row;
    public final int column;

    static {
        int dRow = -50;
        while (dRow <= 50) {
            for (int dColumn = -50; dColumn <= 50; dColumn++) {
                // The index is the value plus 50: (-50, -50) lands at [0][0] and (50, 50) at
                // [100][100].
                CACHE[dRow + 50][dColumn + 50] = new GridPoint(dRow, dColumn);
            }
            dRow++;
        }
    }

    /**
     * Calling the constructor directly skips the cache, so compare points with equals, not ==.
     */
    public GridPoint(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static GridPoint of(int row, int column) {
        // For example, of(51, 0) builds a new object on every call, while of(3, -2) returns
        // CACHE[53][48].
        if (row < -50 || column < -50 || row > 50 || column > 50) {
            return new GridPoint(row, column);
        }
        return CACHE[row + 50][column + 50];
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || GridPoint.class != o.getClass()) {
            return false;
        }
        GridPoint that = (GridPoint) o;
        return this.row == that.row && this.column == that.column;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.row), Integer.valueOf(this.column)});
    }

    public String toString() {
        ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        // The labels dRow and dColumn are printed for the row and column fields.
        toStringHelper.add("dRow", this.row);
        toStringHelper.add("dColumn", this.column);
        return toStringHelper.toString();
    }
}

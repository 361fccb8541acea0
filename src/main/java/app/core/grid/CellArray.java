/*
 * Holds one int per board cell in row-major order, with the array sized from the dimension and
 * starting at zero. The copy constructor shares the Dimension but clones the array, so writes to a
 * copy stay separate from the original.
 */
package app.core.grid;

import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

/**
 * One int per cell of a board, in row-major order.
 */
public final class CellArray implements java.io.Serializable {
    public final Dimension dimension;
    public final int[] values;

    public CellArray(Dimension dimension) {
        this.dimension = dimension;
        this.values = new int[dimension.getSize()];
    }

    public CellArray(CellArray other) {
        this.dimension = other.dimension;
        this.values = other.values.clone();
    }

    public void fill(int value) {
        Arrays.fill(values, value);
    }
}

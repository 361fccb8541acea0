/*
 * Stores one object per board cell in a fixed-size list, addressed through BoardUtil.toIndex, and
 * every slot starts null. With 8 columns, row 2 column 3 maps to 2 * 8 + 3 = 19.
 */
package app.core.grid;

import app.common.util.BoardUtil;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One object per cell of a board, in row-major order; null for none.
 */
public final class CellMap<T> {
    public final Dimension dimension;
    public final List<T> items;

    public CellMap(Dimension dimension) {
        this.dimension = dimension;
        this.items = new ArrayList<>(Collections.nCopies(dimension.getSize(), (T) null));
    }

    public T get(Cell cell) {
        return items.get(BoardUtil.toIndex(cell, dimension));
    }

    /**
     * set replaces the slot instead of adding one, so the list size stays at dimension.getSize().
     * A negative or too-large index throws IndexOutOfBoundsException.
     */
    public void put(Cell cell, T value) {
        items.set(BoardUtil.toIndex(cell, dimension), value);
    }
}

/*
 * A static block fills a 96-by-96 table that covers rows and columns -32 through 63, and of()
 * hands out those shared instances. Any other pair goes through a concurrent map instead.
 * readResolve sends deserialized cells back through of(), while equals and hashCode still compare
 * by value.
 */
package com.rensalix.serializable.tile;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A board cell by row and column. Instances are interned: Cell.of returns the same instance for
 * the same row and column, so cells may be compared with ==. Off-board values are allowed.
 */
public final class Cell implements Coordinate {
    private static final int MIN = -32;
    private static final int SPAN = 96;
    private static final Cell[][] CACHE = new Cell[SPAN][SPAN];
    private static final ConcurrentHashMap<Long, Cell> OTHERS = new ConcurrentHashMap<>();

    static {
        for (int row = 0; row < SPAN; row++) {
            for (int column = 0; column < SPAN; column++) {
                CACHE[row][column] = new Cell(row + MIN, column + MIN);
            }
        }
    }

    private final int row;
    private final int column;

    private Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Cell of(int row, int column) {
        // Example: of(2, 5) reads CACHE[34][37], while of(64, 0) fails the upper bound of 64 and
        // falls through to OTHERS.
        if (row >= MIN && column >= MIN && row < MIN + SPAN && column < MIN + SPAN) {
            return CACHE[row - MIN][column - MIN];
        }
        // The row goes into the high 32 bits and the column, masked to unsigned, into the low 32,
        // so each pair gets its own key; computeIfAbsent ensures that concurrent callers all
        // receive one instance.
        return OTHERS.computeIfAbsent(((long) row << 32) ^ (column & 0xffffffffL), k -> new Cell(row, column));
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    /**
     * Column 0 and the dimension's last column count as border columns.
     */
    public boolean isAtBorderColumn(Dimension dimension) {
        return column == 0 || column == dimension.getNumberOfColumns() - 1;
    }

    public boolean isAtBorderRow(Dimension dimension) {
        return row == dimension.getFirstRowIndex() || row == dimension.getLastRowIndex();
    }

    // Keeps deserialized cells interned.
    private Object readResolve() {
        return of(row, column);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Cell)) {
            return false;
        }
        Cell that = (Cell) o;
        return row == that.row && column == that.column;
    }

    @Override
    public int hashCode() {
        // Hashes both values, so cells taken from the map and cells taken from the table agree
        // with equals.
        return Arrays.hashCode(new int[]{row, column});
    }

    @Override
    public String toString() {
        return "(" + row + "," + column + ")";
    }
}

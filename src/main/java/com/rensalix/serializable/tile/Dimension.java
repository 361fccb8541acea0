/*
 * Describes a board of rows by columns and walks its cells in row-major order through Cell.of, so
 * the iterator hands out the shared cell instances. Rows run from 0 to rows - 1, and isValid
 * checks both coordinates against these bounds. Equality and hashing depend only on the two sizes.
 */
package com.rensalix.serializable.tile;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A rectangular board of rows by columns; iterates its cells row by row.
 */
public final class Dimension implements DimensionType<Cell> {
    private final int rows;
    private final int columns;

    private Dimension(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    /**
     * Makes a new instance on each call, and nothing checks that rows or columns are positive.
     */
    public static Dimension of(int rows, int columns) {
        return new Dimension(rows, columns);
    }

    public int getNumberOfRows() {
        return rows;
    }

    public int getNumberOfColumns() {
        return columns;
    }

    public int getFirstRowIndex() {
        return 0;
    }

    public int getLastRowIndex() {
        return rows - 1;
    }

    public int getSize() {
        return rows * columns;
    }

    public boolean isValid(Cell cell) {
        return cell.getRow() >= 0 && cell.getRow() < rows && cell.getColumn() >= 0 && cell.getColumn() < columns;
    }

    @Override
    public Iterator<Cell> iterator() {
        return new Iterator<Cell>() {
            private int index;

            @Override
            public boolean hasNext() {
                // With zero rows or zero columns the product is 0, so the iterator is empty and
                // next() throws without dividing by zero.
                return index < rows * columns;
            }

            @Override
            public Cell next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Example: on a 3x4 board, index 5 gives Cell.of(5 / 4, 5 % 4), which is row 1,
                // column 1.
                Cell cell = Cell.of(index / columns, index % columns);
                index++;
                return cell;
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Dimension)) {
            return false;
        }
        Dimension that = (Dimension) o;
        return rows == that.rows && columns == that.columns;
    }

    @Override
    public int hashCode() {
        // Example: an 8x8 board hashes to 31 * 8 + 8 = 256.
        return 31 * rows + columns;
    }

    @Override
    public String toString() {
        return rows + "x" + columns;
    }
}

/*
 * Computes a uniform grid of cells inside an available area, reserving padding measured in
 * fractions of a cell, and maps a row and column to that cell's center point. The nested Factory
 * lets callers obtain this layout through LayoutFactory.
 */
package tile.geometry;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.geometry.DimensionFraction;

public class CellLayout implements Layout {
    public final DimensionFraction padding;
    public final Size cellSize;

    public CellLayout(Dimension dimension, DimensionFraction padding, Size size) {
        this.padding = padding;
        // Padding counts as extra columns: 400 wide with 8 columns and padding.columns 0.5 gives
        // 400 / 8.5 ≈ 47.06 per cell. A zero denominator yields Infinity or NaN rather than an
        // exception.
        float width = size.width / (dimension.getNumberOfColumns() + padding.columns);
        float height = size.height / (dimension.getNumberOfRows() + padding.rows);
        cellSize = new Size(width, height);
    }

    public final Point centerAt(float row, float column) {
        // Half the padding sits before column 0, and the added 0.5 moves to the middle of the
        // cell: column 0 in the example above gives (0 + 0.25 + 0.5) × 47.06 ≈ 35.29.
        float x = (column + padding.columns / 2f + 0.5f) * cellSize.width;
        float y = (row + padding.rows / 2f + 0.5f) * cellSize.height;
        return new Point(x, y);
    }

    public Point centerOf(Cell cell) {
        return centerAt(cell.getRow(), cell.getColumn());
    }

    public static final class Factory implements LayoutFactory {
        @Override
        public Layout create(Dimension dimension, DimensionFraction padding, Size size) {
            return new CellLayout(dimension, padding, size);
        }
    }
}

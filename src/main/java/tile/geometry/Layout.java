package tile.geometry;

/**
 * Places board cells in pixels; CellLayout is the implementation.
 */
public interface Layout {
    /**
     * Centre of a (possibly fractional) cell position.
     */
    Point centerAt(float row, float column);
}

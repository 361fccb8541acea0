/*
 * Fractional row and column counts; only toString is overridden, so equals and hashCode stay
 * identity-based.
 */
package app.geometry;

public final class DimensionFraction {
    public final float rows;
    public final float columns;

    public DimensionFraction(float rows, float columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public String toString() {
        return "DimensionFraction{numberOfRows=" + rows + ", numberOfColumns=" + columns + '}';
    }
}

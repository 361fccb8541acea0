package app.geometry;

/**
 * The eight board directions, clockwise from UP. UP is towards higher rows (the way the first side
 * moves) and RIGHT towards higher columns. The order is relied on by ordinal.
 */
public enum Direction {
    UP(1, 0),
    UP_RIGHT(1, 1),
    RIGHT(0, 1),
    DOWN_RIGHT(-1, 1),
    DOWN(-1, 0),
    DOWN_LEFT(-1, -1),
    LEFT(0, -1),
    UP_LEFT(1, -1);

    public static final Direction[] ALL = values();

    /** One step in this direction, as a row and column offset. */
    public final GridPoint offset;

    Direction(int row, int column) {
        this.offset = GridPoint.of(row, column);
    }
}

package e.g.o1;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Whether a tapped tile may be selected: a piece of the player to move that has a legal move.
 */
public interface TileMatcher<COORD extends Coordinate> {
    boolean matches(COORD coordinate);
}

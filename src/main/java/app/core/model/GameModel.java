package app.core.model;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

import game.model.CoordinateSet;

/**
 * A game seen as the set of cells a move can start from; its size is the number of moves played
 * and it is full once a move has been played.
 */
public interface GameModel extends CoordinateSet<Cell> {

    boolean canMoveFrom(Coordinate coordinate);

    @Override
    default boolean contains(Cell cell) {
        return canMoveFrom(cell);
    }
}

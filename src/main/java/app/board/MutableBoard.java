/*
 * Declares what a cell board exposes for reading and changing it: piece lookup, auxiliary value,
 * emptiness test, move, clear and set.
 */
package app.board;

import com.rensalix.serializable.tile.Coordinate;

import game.piece.PieceType;

/**
 * Interface for mutating board.
 */
public interface MutableBoard<TYPE extends PieceType>
        extends CellBoard<TYPE> {

    TYPE getValue(Coordinate coordinate);

    boolean isEmpty(Coordinate coordinate);

    int getAuxiliary(Coordinate coordinate);

    void move(Coordinate from, Coordinate to);

    void clear(Coordinate coordinate);

    void set(Coordinate coordinate, PieceType pieceType);
}

package app.board;

import game.piece.PieceType;

/**
 * Interface for mutating board.
 */
public interface MutableBoard<TYPE extends PieceType>
        extends CellBoard<TYPE>, GenericBoard {
}

package app.board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.piece.PieceType;

/**
 * A board addressed by cells within a dimension.
 */
public interface CellBoard<TYPE extends PieceType>
        extends GenericBoard<TYPE, Cell, Dimension> {
}

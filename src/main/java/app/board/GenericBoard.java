package app.board;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.piece.PieceType;

/**
 * A board holding pieces of TYPE at coordinates of COORD within a DIM.
 */
public interface GenericBoard<TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>> {
}

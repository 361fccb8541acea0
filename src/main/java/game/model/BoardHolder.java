/*
 * Contract for types that expose a GenericBoard typed by the same piece, coordinate and dimension
 * parameters as the holder.
 */
package game.model;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import app.board.GenericBoard;
import game.piece.PieceType;

public interface BoardHolder<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    GenericBoard<TYPE, COORD, DIM> getBoard();

}

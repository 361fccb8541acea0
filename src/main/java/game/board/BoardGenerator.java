package game.board;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.board.GenericBoard;
import game.command.Command;
import game.piece.PieceType;
import tile.geometry.Point;
import tile.geometry.Size;

/**
 * A board on screen: shows a board state, converts between cells and points, and builds the
 * commands that animate a move on it.
 */
public interface BoardGenerator<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    void setBoard(GenericBoard board);

    Point pointOf(Coordinate coordinate);

    /** The cell under a point in board coordinates, or null off the board. */
    Coordinate coordinateAt(Point point);

    Size getCellSize();

    Command createMoveCommand(int pieceId, Coordinate to);

    Command createRemoveCommand(int pieceId);

    /** Dims a captured piece until it is removed. */
    Command createDimCommand(int pieceId);

    Command createSetPieceTypeCommand(int pieceId, PieceType pieceType);
}

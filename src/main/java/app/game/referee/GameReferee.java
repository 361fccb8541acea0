package app.game.referee;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.board.GenericBoard;
import app.game.result.GameResult;
import game.piece.PieceType;

import java.util.List;

/**
 * The rules of a two-player board game: the position, the side to move, its legal moves, the
 * moves played and the result.
 */
public interface GameReferee<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {

    GenericBoard<TYPE, COORD, DIM> getBoard();

    GameSide getCurrentSide();

    /** Starts a new game from the starting position. */
    void reset();

    boolean isValidMove(PieceMove move);

    void applyMove(MOVE move);

    /** Takes back the last move played; false when there is none. */
    boolean undo();

    /** The moves played so far. */
    List<MOVE> getAppliedMoves();

    /** The complete moves the side to move may play. */
    List<MOVE> getAvailableMoves();

    GameResult getResult();

    default boolean isFinished() {
        return getResult().isOver();
    }
}

/*
 * Extends BoardGame with the side to move, the applied moves, the result, board access, loading by
 * replaying moves, and turning a move into RenderData for drawing.
 */
package app.game.engine;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.board.GenericBoard;
import app.moves.view.RenderData;
import game.piece.PieceType;
import app.game.result.GameResult;

import java.util.List;

public interface GameEngine<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
        extends BoardGame<TYPE, COORD, DIM> {
    GameSide getCurrentSide();

    List<MOVE> getMoves();

    /**
     * AbstractBoardGame's implementation returns null for a finished game or an invalid move.
     */
    RenderData createMoveResult(MOVE move);

    GameResult getResult();

    GameEngine<TYPE, COORD, DIM, MOVE> getEngine();

    GenericBoard<TYPE, COORD, DIM> getBoard();

    boolean loadGame(TwoPlayerBoardGameSettings settings, DIM dim, List<MOVE> moves);
}

/*
 * Engine wrapper over a CheckersMoveRules referee and an AI state object. Move results are
 * narrowed to MoveRenderData. Copies get a new rules object built by copying this one, while
 * reusing the same loggers and ai.
 */
package game.checkers.engine;

import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.checkers.piece.Piece;
import app.checkers.game.CheckersMoveRules;
import app.game.engine.AbstractBoardGame;
import app.game.engine.GameEngine;
import app.game.logging.LoggerFactory;
import app.moves.view.MoveRenderData;
import app.moves.view.PlaceholderState;
import app.moves.view.RenderData;

public final class CheckersGame extends AbstractBoardGame<Piece, Cell, Dimension, CheckersPieceMove> {

    public final CheckersMoveRules rules;
    public final PlaceholderState ai;

    public CheckersGame(LoggerFactory sessionLoggers, CheckersMoveRules rules, PlaceholderState ai) {
        super(sessionLoggers, rules);
        this.rules = rules;
        this.ai = ai;
    }

    /**
     * The result must be MoveRenderData.
     */
    @Override
    public RenderData createMoveResult(CheckersPieceMove move) {
        return (MoveRenderData) super.createMoveResult(move);
    }

    /**
     * Typed alternative to createMoveResult; both call the base implementation, so a
     * non-MoveRenderData result fails with ClassCastException.
     */
    public MoveRenderData createMoveRenderData(CheckersPieceMove move) {
        return (MoveRenderData) super.createMoveResult(move);
    }

    /**
     * Rules are copied through the rules class's copy constructor, so rules must be that class.
     * Loggers and ai are passed along as the same references.
     */
    @Override
    public GameEngine<Piece, Cell, Dimension, CheckersPieceMove> copy() {
        // The fully qualified app.checkers.game.CheckersGame is the rules class, distinct from
        // this engine class despite the shared simple name.
        return new CheckersGame(loggerFactory, new app.checkers.game.CheckersGame((app.checkers.game.CheckersGame) rules), ai);
    }

    @Override
    public GameEngine<Piece, Cell, Dimension, CheckersPieceMove> getEngine() {
        // Each call builds a new copy instead of returning this engine.
        return copy();
    }
}

package game.checkers.engine;

import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.checkers.piece.Piece;
import app.checkers.game.CheckersMoveRules;
import app.game.checkers.rules.CheckersMoveRulesImpl;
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
     * Any PieceMove that is not a CheckersPieceMove fails the cast with ClassCastException, and
     * the result must also be MoveRenderData.
     */
    @Override
    public RenderData createMoveResult(PieceMove move) {
        return (MoveRenderData) super.createMoveResult((CheckersPieceMove) move);
    }

    public MoveRenderData createMoveRenderData(CheckersPieceMove move) {
        return (MoveRenderData) super.createMoveResult(move);
    }

    /**
     * Rules are copied through the CheckersMoveRulesImpl constructor, so rules must be that class.
     * Loggers and ai are passed along as the same references.
     */
    @Override
    public GameEngine<Piece, Cell, Dimension, CheckersPieceMove> copy() {
        return new CheckersGame(loggers, new CheckersMoveRulesImpl((CheckersMoveRulesImpl) rules), ai);
    }
}

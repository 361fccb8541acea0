package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.game.engine.GameEngine;
import app.moves.session.TurnState;
import game.model.PlayerInfo;
import game.piece.PieceType;

/**
 * Where the game stands: the turn (players and side to move) and the moves played so far.
 */
public class PositionTracker<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {
    public final TurnState<TYPE, COORD, DIM, MOVE> turnState;
    public final GameEngine<TYPE, COORD, DIM, MOVE> history;

    public PositionTracker(SessionStore sessionStore, PlayerInfo playerInfo, GameEngine<TYPE, COORD, DIM, MOVE> history) {
        this.turnState = new TurnState<>(sessionStore, playerInfo);
        this.history = history;
    }
}

/*
 * Groups the session's seven collaborators in one object with final fields so they can be handed
 * around together; the constructor only stores the references it receives, with no checks, so a
 * null argument stays null.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.game.engine.GameEngine;
import game.piece.PieceType;
import app.game.timer.GameTimer;
import app.game.util.holder.ValueHolder;

public class GameComponents<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {
    public final SessionStore sessionStore;
    public final GameEngine<TYPE, COORD, DIM, MOVE> gameEngine;
    public final PlayerInfo<TYPE, COORD, DIM, MOVE> playerInfo;
    public final ValueHolder<GameTimer> gameTimerHolder;
    public final GameStartupPresenter<MOVE> startupPresenter;
    public final PositionTracker<TYPE, COORD, DIM, MOVE> positionTracker;
    public final GameModule<MOVE> gameModule;

    /**
     * Parameter order is not field order: playerInfo and gameTimerHolder come before gameEngine.
     * The shared type parameters force the engine, player info and position tracker to agree on
     * piece, coordinate, dimension and move types.
     */
    public GameComponents(
            SessionStore sessionStore,
            PlayerInfo<TYPE, COORD, DIM, MOVE> playerInfo,
            ValueHolder<GameTimer> gameTimerHolder,
            GameEngine<TYPE, COORD, DIM, MOVE> gameEngine,
            GameStartupPresenter<MOVE> startupPresenter,
            PositionTracker<TYPE, COORD, DIM, MOVE> positionTracker,
            GameModule<MOVE> gameModule) {
        this.sessionStore = sessionStore;
        this.gameEngine = gameEngine;
        this.playerInfo = playerInfo;
        this.gameTimerHolder = gameTimerHolder;
        this.startupPresenter = startupPresenter;
        this.positionTracker = positionTracker;
        this.gameModule = gameModule;
    }
}

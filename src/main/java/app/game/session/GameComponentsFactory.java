/*
 * Builds a GameComponents each time get() is called by taking one value from each of its seven
 * providers and passing them to the constructor. Whether repeated calls share collaborators or get
 * fresh ones is decided by the providers, not here. Because Factory is implemented as a raw type,
 * get() returns Object and callers cast the result.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.game.engine.GameEngine;
import game.piece.PieceType;
import app.game.timer.GameTimer;
import app.game.util.holder.ValueHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameComponentsFactory<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements Factory {
    /**
     * One provider per GameComponents field.
     */
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<PlayerInfo<TYPE, COORD, DIM, MOVE>> playerInfoProvider;
    public final Provider<ValueHolder<GameTimer>> gameTimerHolderProvider;
    public final Provider<GameEngine<TYPE, COORD, DIM, MOVE>> gameEngineProvider;
    public final Provider<GameStartupPresenter<MOVE>> startupPresenterProvider;
    public final Provider<PositionTracker<TYPE, COORD, DIM, MOVE>> positionTrackerProvider;
    public final Provider<GameModule<MOVE>> gameModuleProvider;

    /**
     * Only stores the providers; none is called until get(), so building the factory resolves no
     * dependencies.
     */
    public GameComponentsFactory(
            Provider<SessionStore> sessionStoreProvider,
            Provider<PlayerInfo<TYPE, COORD, DIM, MOVE>> playerInfoProvider,
            Provider<ValueHolder<GameTimer>> gameTimerHolderProvider,
            Provider<GameEngine<TYPE, COORD, DIM, MOVE>> gameEngineProvider,
            Provider<GameStartupPresenter<MOVE>> startupPresenterProvider,
            Provider<PositionTracker<TYPE, COORD, DIM, MOVE>> positionTrackerProvider,
            Provider<GameModule<MOVE>> gameModuleProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.playerInfoProvider = playerInfoProvider;
        this.gameTimerHolderProvider = gameTimerHolderProvider;
        this.gameEngineProvider = gameEngineProvider;
        this.startupPresenterProvider = startupPresenterProvider;
        this.positionTrackerProvider = positionTrackerProvider;
        this.gameModuleProvider = gameModuleProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked exactly once per get() call, in constructor parameter order,
        // before the components object exists.
        SessionStore sessionStore = this.sessionStoreProvider.get();
        PlayerInfo<TYPE, COORD, DIM, MOVE> playerInfo = this.playerInfoProvider.get();
        // This holder is the one GameController fills.
        ValueHolder<GameTimer> gameTimerHolder = this.gameTimerHolderProvider.get();
        GameEngine<TYPE, COORD, DIM, MOVE> gameEngine = this.gameEngineProvider.get();
        GameStartupPresenter<MOVE> startupPresenter = this.startupPresenterProvider.get();
        PositionTracker<TYPE, COORD, DIM, MOVE> positionTracker = this.positionTrackerProvider.get();
        GameModule<MOVE> gameModule = this.gameModuleProvider.get();

        // Arguments follow the GameComponents constructor order, gameEngine fourth after
        // gameTimerHolder. The timer holder is handed on without being read, so it may still be
        // empty at this point and be filled afterwards.
        return new GameComponents<>(
                sessionStore,
                playerInfo,
                gameTimerHolder,
                gameEngine,
                startupPresenter,
                positionTracker,
                gameModule);
    }
}

/*
 * Creates a GamePersistence on each get() call from six providers, passing their values in the
 * GamePersistence constructor order. The logger factory is handed over so GamePersistence obtains
 * its own logger, and get() returns Object because Factory is implemented as a raw type.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.game.engine.GameEngine;
import game.move.codec.MoveCodec;
import app.game.logging.LoggerFactory;
import game.piece.PieceType;
import app.game.timer.GameTimer;
import app.game.util.holder.ValueHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import serialization.Serializer;

public final class GamePersistenceFactory<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements Factory {
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<GameEngine<TYPE, COORD, DIM, MOVE>> gameEngineProvider;
    public final Provider<ValueHolder<GameTimer>> gameTimerHolderProvider;
    /**
     * Serializer for the whole saved-game state, not for single moves; moves go through the move
     * codec first.
     */
    public final Provider<Serializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> serializerProvider;
    public final Provider<MoveCodec<MOVE>> moveCodecProvider;

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public GamePersistenceFactory(Provider<LoggerFactory> loggerFactoryProvider,
                                                Provider<SessionStore> sessionStoreProvider,
                                                Provider<GameEngine<TYPE, COORD, DIM, MOVE>> gameEngineProvider,
                                                Provider<ValueHolder<GameTimer>> gameTimerHolderProvider,
                                                Provider<Serializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> serializerProvider,
                                                Provider<MoveCodec<MOVE>> moveCodecProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.gameEngineProvider = gameEngineProvider;
        this.gameTimerHolderProvider = gameTimerHolderProvider;
        this.serializerProvider = serializerProvider;
        this.moveCodecProvider = moveCodecProvider;
    }

    @Override
    public Object get() {
        LoggerFactory loggerFactory = this.loggerFactoryProvider.get();
        SessionStore sessionStore = this.sessionStoreProvider.get();
        GameEngine<TYPE, COORD, DIM, MOVE> gameEngine = this.gameEngineProvider.get();
        // The holder is passed without being read; GamePersistence only calls get() on it when a
        // state is built, so it may still be empty when this factory runs.
        ValueHolder<GameTimer> gameTimerHolder = this.gameTimerHolderProvider.get();
        Serializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> serializer = this.serializerProvider.get();
        MoveCodec<MOVE> moveCodec = this.moveCodecProvider.get();

        // Each call yields a new GamePersistence; any sharing of engine, session store or timer
        // with other session objects comes from the providers returning shared instances.
        return new GamePersistence<>(
                loggerFactory,
                sessionStore,
                gameEngine,
                gameTimerHolder,
                serializer,
                moveCodec);
    }
}

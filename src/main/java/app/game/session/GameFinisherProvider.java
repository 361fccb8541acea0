package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.game.engine.GameEngine;
import game.event.Event;
import game.event.EventBus;
import game.piece.PieceType;
import app.game.turn.TurnHolder;
import app.game.util.holder.ValueHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GameFinisher on every get(). Each of the six dependencies is drawn from its
 * provider at call time in the GameFinisher constructor's order, and nothing is cached here.
 */
public final class GameFinisherProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Factory {
    public final Provider<GameEngine<TYPE, COORD, DIM, MOVE>> gameProvider;
    public final Provider<GamePresenter<MOVE>> stateProvider;
    public final Provider<ScoreTracker> scoreTrackerProvider;
    public final Provider<ValueHolder<TurnHolder>> sessionHolderProvider;
    public final Provider<EventBus<Event>> resultPublisherProvider;
    public final Provider<SessionStore> sessionStoreProvider;

    public GameFinisherProvider(Provider<GameEngine<TYPE, COORD, DIM, MOVE>> provider, Provider<GamePresenter<MOVE>> provider2, Provider<ScoreTracker> provider3, Provider<ValueHolder<TurnHolder>> provider4, Provider<EventBus<Event>> provider5, Provider<SessionStore> provider6) {
        this.gameProvider = provider;
        this.stateProvider = provider2;
        this.scoreTrackerProvider = provider3;
        this.sessionHolderProvider = provider4;
        this.resultPublisherProvider = provider5;
        this.sessionStoreProvider = provider6;
    }

    @Override
    public Object get() {
        return new GameFinisher<>(gameProvider.get(), stateProvider.get(), scoreTrackerProvider.get(), sessionHolderProvider.get(), resultPublisherProvider.get(), sessionStoreProvider.get());
    }
}

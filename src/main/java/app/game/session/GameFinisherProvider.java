/*
 * A factory that builds a GameFinisher from six injected providers: engine, presenter, score
 * tracker, turn holder, result event bus and session store. Each get call produces a new
 * GameFinisher, so any state the finishers share lives in the objects these providers hand out,
 * not in the finisher.
 */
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

public final class GameFinisherProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Factory {
    public final Provider<GameEngine<TYPE, COORD, DIM, MOVE>> gameProvider;
    public final Provider<GamePresenter<MOVE>> presenterProvider;
    public final Provider<ScoreTracker> scoreTrackerProvider;
    public final Provider<ValueHolder<TurnHolder>> turnHolderProvider;
    public final Provider<EventBus<Event>> resultPublisherProvider;
    public final Provider<SessionStore> sessionStoreProvider;

    public GameFinisherProvider(Provider<GameEngine<TYPE, COORD, DIM, MOVE>> gameProvider, Provider<GamePresenter<MOVE>> presenterProvider, Provider<ScoreTracker> scoreTrackerProvider, Provider<ValueHolder<TurnHolder>> turnHolderProvider, Provider<EventBus<Event>> resultPublisherProvider, Provider<SessionStore> sessionStoreProvider) {
        this.gameProvider = gameProvider;
        this.presenterProvider = presenterProvider;
        this.scoreTrackerProvider = scoreTrackerProvider;
        this.turnHolderProvider = turnHolderProvider;
        this.resultPublisherProvider = resultPublisherProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public Object get() {
        // Every provider is queried on each call, in constructor-argument order, and the values go
        // straight into a new GameFinisher. If any provider throws, construction stops.
        return new GameFinisher<>(gameProvider.get(), presenterProvider.get(), scoreTrackerProvider.get(), turnHolderProvider.get(), resultPublisherProvider.get(), sessionStoreProvider.get());
    }
}

/*
 * Creates a GameController on each get() call from seven providers. Building the controller has a
 * side effect: its constructor creates a GameTimer and stores it in the ValueHolder the
 * timer-holder provider returns, so every get() places a new timer there. get() returns Object
 * because Factory is implemented as a raw type.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.game.logging.LoggerFactory;
import game.model.CoordinateSet;
import game.model.PlayerInfo;
import game.piece.PieceType;
import app.game.timer.GameTimer;
import app.game.timer.TimerHolder;
import app.game.util.holder.ValueHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameControllerFactory<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements Factory {
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<TimerHolder> timerHolderProvider;
    public final Provider<GamePresenter<MOVE>> presenterProvider;
    public final Provider<GameFinisher<TYPE, COORD, DIM, MOVE>> finisherProvider;
    public final Provider<PlayerInfo> playerInfoProvider;
    public final Provider<ValueHolder<GameTimer>> gameTimerHolderProvider;
    public final Provider<CoordinateSet<COORD>> coordinatesProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until get().
     */
    public GameControllerFactory(
            Provider<LoggerFactory> loggerFactoryProvider,
            Provider<TimerHolder> timerHolderProvider,
            Provider<GamePresenter<MOVE>> presenterProvider,
            Provider<GameFinisher<TYPE, COORD, DIM, MOVE>> finisherProvider,
            Provider<PlayerInfo> playerInfoProvider,
            Provider<ValueHolder<GameTimer>> gameTimerHolderProvider,
            Provider<CoordinateSet<COORD>> coordinatesProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.timerHolderProvider = timerHolderProvider;
        this.presenterProvider = presenterProvider;
        this.finisherProvider = finisherProvider;
        this.playerInfoProvider = playerInfoProvider;
        this.gameTimerHolderProvider = gameTimerHolderProvider;
        this.coordinatesProvider = coordinatesProvider;
    }

    @Override
    public Object get() {
        // Every provider is read once per call, before the controller is constructed, so all
        // dependencies exist when its constructor runs and creates the timer.
        LoggerFactory loggerFactory = this.loggerFactoryProvider.get();
        TimerHolder holder = this.timerHolderProvider.get();
        GamePresenter<MOVE> presenter = this.presenterProvider.get();
        GameFinisher<TYPE, COORD, DIM, MOVE> finisher = this.finisherProvider.get();
        PlayerInfo playerInfo = this.playerInfoProvider.get();
        ValueHolder<GameTimer> gameTimerHolder = this.gameTimerHolderProvider.get();
        CoordinateSet<COORD> coordinates = this.coordinatesProvider.get();

        // The logger factory is used only to build the GameTimer inside the controller and is not
        // kept by it; the timer holder is stored, while gameTimerHolder is only written to.
        return new GameController<>(loggerFactory, holder,
                presenter,
                finisher,
                playerInfo,
                gameTimerHolder,
                coordinates);
    }
}

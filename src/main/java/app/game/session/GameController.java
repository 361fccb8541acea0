/*
 * Ties a GameTimer to the game flow: the constructor creates the timer with this controller and a
 * side lookup, then publishes it through the shared ValueHolder. Timer changes refresh the timer
 * display, and a turn timeout or a loaded profile that leaves either side out of time finishes the
 * game.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import app.game.logging.LoggerFactory;
import game.model.CoordinateSet;
import game.model.PlayerInfo;
import app.game.model.GameStatus;
import game.piece.PieceType;
import app.game.timer.GameTimer;
import app.game.timer.TimeLeftProvider;
import app.game.timer.TimerHolder;
import app.game.timer.TimerListener;
import app.game.util.holder.ValueHolder;

public class GameController<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
        implements TimerListener, TimeLeftProvider, GameStatus {

    public final GameFinisher<TYPE, COORD, DIM, MOVE> finisher;
    public final GamePresenter<MOVE> presenter;
    public final PlayerInfo playerInfo;
    public final TimerHolder holder;
    public final GameTimer timer;
    public final CoordinateSet<COORD> coordinates;

    public GameController(
            LoggerFactory loggerFactory,
            TimerHolder holder,
            GamePresenter<MOVE> presenter,
            GameFinisher<TYPE, COORD, DIM, MOVE> finisher,
            PlayerInfo playerInfo,
            ValueHolder<GameTimer> gameTimerHolder,
            CoordinateSet<COORD> coordinates
    ) {
        this.coordinates = coordinates;
        // getSide is looked up on playerInfo at each call, not captured once. Presenter and
        // finisher are assigned after the timer is created and published, so no callback into this
        // object may run before the constructor returns.
        this.timer = new GameTimer(
                loggerFactory, this, this, playerInfo::getSide, this.coordinates
        );

        // GamePersistence and GamePresenter reach this timer only through the holder, so they
        // depend on this controller having been constructed first.
        gameTimerHolder.set(this.timer);

        this.holder = holder;
        this.presenter = presenter;
        this.finisher = finisher;
        this.playerInfo = playerInfo;
    }

    @Override
    public boolean isGameOver() {
        // Only timer expiry and a resignation count here; board outcomes are not checked.
        return this.timer.isExpired() || this.timer.resigned != null;
    }

    public void onTurnTimeout() {
        finisher.finishGame();
    }

    public void onTimeChanged() {
        this.presenter.updateTimers();
    }

    /**
     * The clock state is loaded before the display refresh and the out-of-time check, so both see
     * the loaded times; a profile in which either side is already out of time finishes the game
     * immediately.
     */
    public void loadTimeProfile(TwoPlayerTimeProfile timeProfile) {
        timer.clock.loadState(timeProfile);
        this.presenter.updateTimers();

        if (this.timer.isOutOfTime(GameSide.FIRST) || this.timer.isOutOfTime(GameSide.SECOND)) {
            finisher.finishGame();
        }
    }

    @Override
    public int getTimeLeftForSideSec(GameSide side) {
        // Reads the clock on each call; nothing is cached here.
        return this.timer.clock.getTimeLeftForSideSec(side);
    }
}

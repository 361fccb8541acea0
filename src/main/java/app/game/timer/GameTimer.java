package app.game.timer;

import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.game.turn.TurnHolder;
import game.model.CoordinateSet;

import java.util.function.Supplier;

/**
 * The two-side game clock. Once the first move is played the side to move's time runs down; the
 * listener hears onTimeChanged as the shown seconds change and onTurnTimeout when a side has none
 * left. Ticks run on the libGDX thread through {@link Timer}.
 */
public class GameTimer extends TurnHolder {
    public static final float TICK_SECONDS = 0.1f;

    public final Logger log;
    public final TimerListener listener;
    public final TimeLeftProvider timeLeft;
    public final Supplier<GameSide> sideToMove;
    public final CoordinateSet<?> moves;
    public final Clock clock = new Clock();
    public Timer.Task tick;
    /** The side that gave the game up, or null. */
    public GameSide resigned;

    public GameTimer(LoggerFactory loggerFactory, TimerListener listener, TimeLeftProvider timeLeft,
                     Supplier<GameSide> sideToMove, CoordinateSet<?> moves) {
        this.log = loggerFactory.getLogger(GameTimer.class);
        this.listener = listener;
        this.timeLeft = timeLeft;
        this.sideToMove = sideToMove;
        this.moves = moves;
    }

    public boolean isExpired() {
        return isOutOfTime(GameSide.FIRST) || isOutOfTime(GameSide.SECOND);
    }

    public boolean isOutOfTime(GameSide side) {
        return !clock.noTimeLimit && clock.millisLeft[side.ordinal()] <= 0;
    }

    /** Seconds left for the side, as the owner's TimeLeftProvider reports them. */
    public int getTimeLeft(GameSide side) {
        return timeLeft.getTimeLeftForSideSec(side);
    }

    public TwoPlayerTimeProfile getTimeProfile() {
        return new TwoPlayerTimeProfile(clock.noTimeLimit,
                clock.getTimeLeftForSideSec(GameSide.FIRST), clock.getTimeLeftForSideSec(GameSide.SECOND));
    }

    /** A side that gave up or ran out of time has lost the game. */
    @Override
    public boolean hasLost(GameSide side) {
        return side == resigned || isOutOfTime(side);
    }

    /**
     * Charges the time since the last tick to the side to move, while the game is judged, has a
     * time limit and has started.
     */
    public void update() {
        long now = TimeUtils.millis();
        long elapsed = now - clock.lastTick;
        clock.lastTick = now;
        if (!judging || clock.noTimeLimit || !moves.isFull()) {
            return;
        }
        GameSide side = sideToMove.get();
        int shownBefore = clock.getTimeLeftForSideSec(side);
        clock.millisLeft[side.ordinal()] = Math.max(0, clock.millisLeft[side.ordinal()] - elapsed);
        if (isOutOfTime(side)) {
            log.info("Side %s is out of time", side);
            judging = false;
            listener.onTurnTimeout();
        } else if (clock.getTimeLeftForSideSec(side) != shownBefore) {
            listener.onTimeChanged();
        }
    }

    /**
     * The time left on both sides; also the TimeProfile the players are given.
     */
    public final class Clock implements TimeProfile {
        public boolean noTimeLimit = true;
        public final long[] millisLeft = new long[2];
        public long lastTick;

        /** Sets both clocks and starts judging the game. */
        public void loadState(TwoPlayerTimeProfile profile) {
            noTimeLimit = profile.noTimeLimit;
            millisLeft[GameSide.FIRST.ordinal()] = profile.getTimeLeftForSideSec(GameSide.FIRST) * 1000L;
            millisLeft[GameSide.SECOND.ordinal()] = profile.getTimeLeftForSideSec(GameSide.SECOND) * 1000L;
            lastTick = TimeUtils.millis();
            resigned = null;
            judging = true;
            if (tick == null && !noTimeLimit) {
                tick = Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        update();
                    }
                }, TICK_SECONDS, TICK_SECONDS);
            }
        }

        /** Whole seconds left, rounded up, so a side shows 0 only when it is out of time. */
        @Override
        public int getTimeLeftForSideSec(GameSide side) {
            return (int) ((millisLeft[side.ordinal()] + 999) / 1000);
        }

        @Override
        public boolean isNoTimeLimitForSide(GameSide side) {
            return noTimeLimit;
        }
    }
}

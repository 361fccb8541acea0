package app.game.timer;

import com.rensalix.serializable.side.GameSide;

/**
 * Seconds left on a side's clock.
 */
public interface TimeLeftProvider {
    int getTimeLeftForSideSec(GameSide side);
}

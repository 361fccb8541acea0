package app.game.timer;

/**
 * Told by the GameTimer when the clock changes: onTimeChanged as the side to move's time runs down,
 * onTurnTimeout when a side has no time left.
 */
public interface TimerListener {
    void onTurnTimeout();

    void onTimeChanged();
}

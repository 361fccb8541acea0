package app.game.timer;

/**
 * Told by the GameTimer when the clock changes: onMoveMade as the side to move's time runs down,
 * onTurnTimeout when a side has no time left.
 */
public interface TimerListener {
    void onTurnTimeout();

    void onMoveMade();
}

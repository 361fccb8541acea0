package app.game.timer;

/**
 * Held by the session GameController next to its GameTimer; nothing is read from it.
 */
public class TimerHolder {
}

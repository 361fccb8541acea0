/*
 * An event that pairs a message string with an Exception and reports GAME_EXCEPTION as its type;
 * both fields are stored exactly as passed in.
 */
package game.event;

public class GameException implements Event {

    public final String message;
    public final Exception exception;

    public GameException(String message, Exception exception) {
        this.message = message;
        this.exception = exception;
    }

    @Override
    public EventType getType() {
        return EventType.GAME_EXCEPTION;
    }

}

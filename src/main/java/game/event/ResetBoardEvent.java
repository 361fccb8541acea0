package game.event;

/**
 * Sent right after StartGameEvent when a new game is asked for from the score board.
 */
public final class ResetBoardEvent implements Event {

    @Override
    public EventType getType() {
        return EventType.RESET_BOARD;
    }

}

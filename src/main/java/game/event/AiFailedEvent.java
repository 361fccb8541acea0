package game.event;

/**
 * The computer player threw while choosing a move.
 */
public final class AiFailedEvent implements Event {

    @Override
    public EventType getType() {
        return EventType.AI_FAILED;
    }

}

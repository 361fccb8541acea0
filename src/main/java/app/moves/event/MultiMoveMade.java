package app.moves.event;

import game.event.Event;
import game.event.EventType;

/**
 * A move of several steps (a multi-capture) was played (PIECES_CAPTURED).
 */
public final class MultiMoveMade implements Event {

    @Override
    public EventType getType() {
        return EventType.PIECES_CAPTURED;
    }

}

package app.moves.event;

import game.event.Event;
import game.event.EventType;

/**
 * A piece was crowned by the move being played (PROMOTION).
 */
public final class PromotionMade implements Event {

    @Override
    public EventType getType() {
        return EventType.PROMOTION;
    }

}

package com.game.event;

import game.event.Event;
import game.event.EventType;

/**
 * The player chose to rate the game.
 */
public final class RateAppEvent implements Event {

    @Override
    public EventType getType() {
        return EventType.RATE_APP;
    }

}

package com.game.event;

import game.event.EventType;
import game.event.GameEvent;

/**
 * Start-up bus signal on which buttons and labels take the current colours again.
 */
public final class AdEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.AD;
    }

}

package com.game.event;

import game.event.Event;
import game.event.EventType;

/**
 * A disabled button was clicked (UI_CLICK_DISABLED).
 */
public final class ButtonDisabledEvent implements Event {

    @Override
    public EventType getType() {
        return EventType.UI_CLICK_DISABLED;
    }

}

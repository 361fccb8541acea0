package com.game.event;

import game.event.Event;
import game.event.EventType;

/**
 * An enabled button was clicked (UI_CLICK, which plays the menu tap sound).
 */
public final class ButtonClickedEvent implements Event {

    @Override
    public EventType getType() {
        return EventType.UI_CLICK;
    }

}

package app.events;

import game.event.Event;
import game.event.EventType;

/**
 * The player confirmed the share dialog.
 */
public final class ShareClicked implements Event {

    @Override
    public EventType getType() {
        return EventType.SHARE_CLICKED;
    }

}

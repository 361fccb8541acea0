package game.event;

/**
 * Sent when sharing starts, before the share text is built.
 */
public final class ShareEvent implements Event {

    @Override
    public EventType getType() {
        return EventType.SHARE;
    }

}

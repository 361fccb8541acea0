package game.event;

/**
 * The board's size changed: views that depend on its layout refresh (REFRESH_VIEW).
 */
public final class BoardResizedEvent implements Event {

    @Override
    public EventType getType() {
        return EventType.REFRESH_VIEW;
    }

}

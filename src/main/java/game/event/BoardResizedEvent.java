package game.event;

/**
 * The board's size changed, or it was set to a game: views that depend on its layout refresh
 * (REFRESH_VIEW).
 */
public final class BoardResizedEvent implements Event {

    @Override
    public EventType getType() {
        return EventType.REFRESH_VIEW;
    }

}

/*
 * An event with no data whose getType reports NEW_MOVE_NOTIFIED.
 */
package game.event;

public final class NewMoveNotified implements Event {

    @Override
    public EventType getType() {
        return EventType.NEW_MOVE_NOTIFIED;
    }

}

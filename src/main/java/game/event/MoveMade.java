/*
 * An event with no data whose getType reports MOVE_MADE.
 */
package game.event;

public final class MoveMade implements Event {

    @Override
    public EventType getType() {
        return EventType.MOVE_MADE;
    }

}

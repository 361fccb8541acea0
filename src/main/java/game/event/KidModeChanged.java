/*
 * An event with no data whose getType reports KID_MODE_CHANGED.
 */
package game.event;

public class KidModeChanged implements Event {

    @Override
    public EventType getType() {
        return EventType.KID_MODE_CHANGED;
    }

}

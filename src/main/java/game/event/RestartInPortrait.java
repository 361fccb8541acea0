/*
 * An event with no data whose getType reports RESTART_IN_PORTRAIT.
 */
package game.event;

public final class RestartInPortrait implements Event {

    @Override
    public EventType getType() {
        return EventType.RESTART_IN_PORTRAIT;
    }

}

/*
 * An event with no data whose getType reports RESTART_IN_LANDSCAPE.
 */
package game.event;

public final class RestartInLandscape implements Event {

    @Override
    public EventType getType() {
        return EventType.RESTART_IN_LANDSCAPE;
    }

}

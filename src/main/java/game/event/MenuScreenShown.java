/*
 * An event with no data whose getType reports MENU_SCREEN_SHOWN.
 */
package game.event;

public final class MenuScreenShown implements Event {

    @Override
    public EventType getType() {
        return EventType.MENU_SCREEN_SHOWN;
    }

}

/*
 * An event with no data whose getType reports GAME_OPEN_FROM_APP_LINK.
 */
package game.event;

public final class GameOpenFromAppLink implements Event {

    @Override
    public EventType getType() {
        return EventType.GAME_OPEN_FROM_APP_LINK;
    }

}

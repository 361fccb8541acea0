/*
 * An event with no data whose getType reports ONLINE_GAME_LOADED.
 */
package game.event;

public class OnlineGameLoaded implements Event {

    @Override
    public EventType getType() {
        return EventType.ONLINE_GAME_LOADED;
    }

}

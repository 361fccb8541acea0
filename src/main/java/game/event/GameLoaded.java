/*
 * An event with no data whose getType reports GAME_LOADED.
 */
package game.event;

public class GameLoaded implements Event {

    @Override
    public EventType getType() {
        return EventType.GAME_LOADED;
    }

}

/*
 * An event with no data whose getType reports GAME_LOADED_FAILURE.
 */
package game.event;

public class GameLoadedFailure implements Event {

    @Override
    public EventType getType() {
        return EventType.GAME_LOADED_FAILURE;
    }

}

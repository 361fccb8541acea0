/*
 * An event with no data whose getType reports ONLINE_GAME_LOADED_FAILURE.
 */
package game.event;

public class OnlineGameLoadedFailure implements Event {

    @Override
    public EventType getType() {
        return EventType.ONLINE_GAME_LOADED_FAILURE;
    }

}

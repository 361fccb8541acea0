/*
 * An event with no data whose getType reports LOAD_GAME_ERROR.
 */
package game.event;

public final class LoadGameError implements Event {

    @Override
    public EventType getType() {
        return EventType.LOAD_GAME_ERROR;
    }

}

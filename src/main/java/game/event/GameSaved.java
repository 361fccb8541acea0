/*
 * An event with no data whose getType reports GAME_SAVED.
 */
package game.event;

public class GameSaved implements Event {

    @Override
    public EventType getType() {
        return EventType.GAME_SAVED;
    }

}

/*
 * An event with no data whose getType reports GAME_SERVICES_SIGNED_IN.
 */
package game.event;

public class GameServicesSignedIn implements Event {

    @Override
    public EventType getType() {
        return EventType.GAME_SERVICES_SIGNED_IN;
    }

}

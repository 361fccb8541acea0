/*
 * An event with no data whose getType reports CUSTOM_SOUND.
 */
package game.event;

public class CustomSound implements Event {

    @Override
    public EventType getType() {
        return EventType.CUSTOM_SOUND;
    }

}

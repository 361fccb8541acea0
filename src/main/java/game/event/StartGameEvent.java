package game.event;

/**
 * Sent when a player name or avatar is tapped, before the controller starts a game.
 */
public final class StartGameEvent implements Event {

    @Override
    public EventType getType() {
        return EventType.START_GAME;
    }

}

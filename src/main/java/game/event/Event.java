package game.event;

/**
 * A message on the game, UI and analytics bus; listeners tell events apart by their type.
 */
public interface Event extends Message {
    EventType getType();
}

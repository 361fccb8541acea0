package game.event;

/**
 * Marker interface with no methods; it bounds what EventBus and EventListener2 accept.
 */
public interface Message {
}

package game.event;

/**
 * Marker interface with no methods; it bounds what EventBus and EventListener accept.
 */
public interface Message {
}

/*
 * Callback that a bus invokes with each message delivered to it.
 */
package game.event;

public interface EventListener<E extends Message> {
    void onEvent(E event);
}

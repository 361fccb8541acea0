/*
 * Contract for a bus of Message subtypes that publishes immediately, as sticky or through an
 * executor, and manages listener subscriptions.
 */
package game.event;

public interface EventBus<E extends Message> {
    void dispatch(E e);

    void publishSticky(E e);

    void subscribe(EventListener<E> listener);

    void unsubscribe(EventListener<E> listener);

    void publishAsync(E e);
}

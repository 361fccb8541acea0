package game.event;

/**
 * Three publishing entry points: immediate dispatch, sticky and async.
 */
public interface EventBus<E extends Message> {
    void dispatch(E e);

    void publishSticky(E e);

    void subscribe(EventListener2<E> listener);

    void unsubscribe(EventListener2<E> listener);

    void publishAsync(E e);
}

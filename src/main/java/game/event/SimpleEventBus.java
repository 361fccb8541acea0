/*
 * Delivers messages to listeners held in a plain list, calling each one synchronously, in
 * subscription order, on the caller's thread. Sticky messages go to the current listeners and are
 * also kept in history, so each later subscriber has them all replayed in publish order as soon as
 * it joins. publishAsync runs the same dispatch on the injected executor instead.
 */
package game.event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SimpleEventBus<E extends Message> implements EventBus<E> {

    public final List<EventListener<E>> listeners = new ArrayList<>();
    /**
     * Grows with each sticky publish and is not cleared in this class; subscribe reads it for
     * replay.
     */
    public final List<E> history = new ArrayList<>();

    public final Executor executor;

    public SimpleEventBus(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(E message) {
        for (EventListener<E> listener : listeners) {
            listener.onEvent(message);
        }
    }

    @Override
    public void publishSticky(E message) {
        // Dispatching first gives already registered listeners the message once, live; only
        // listeners that subscribe later receive it, through replay.
        dispatch(message);
        history.add(message);
    }

    @Override
    public void subscribe(EventListener<E> listener) {
        listeners.add(listener);
        // Replay goes only to the new listener. Duplicates are not checked, so a listener
        // subscribed twice gets every message twice.
        for (E message : history) {
            listener.onEvent(message);
        }
    }

    @Override
    public void unsubscribe(EventListener<E> listener) {
        // List.remove drops only the first entry equal to the listener; if it is absent, nothing
        // changes.
        listeners.remove(listener);
    }

    @Override
    public void publishAsync(E message) {
        // The thread and timing of delivery depend entirely on the executor given at construction.
        executor.execute(() -> dispatch(message));
    }
}

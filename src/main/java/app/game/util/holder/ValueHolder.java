package app.game.util.holder;

import app.common.callback.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Holds one value that is set after construction, and tells its listeners when it is set or
 * when an event is passed on. Used to break dependency cycles between components.
 */
public class ValueHolder<T> {
    private T value;
    private final List<Callback<Object>> listeners = new ArrayList<>();

    /** The value, or null while none is set. */
    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
        notifyListeners(value);
    }

    public void ifPresent(Consumer<? super T> action) {
        if (value != null) {
            action.accept(value);
        }
    }

    /** Gives the action the current value, if any, and every value set later. */
    @SuppressWarnings("unchecked")
    public void subscribe(Consumer<? super T> action) {
        ifPresent(action);
        addListener(v -> action.accept((T) v));
    }

    public void forEach(Consumer<? super T> action) {
        subscribe(action);
    }

    @SuppressWarnings("unchecked")
    public <E> void addListener(Callback<E> listener) {
        listeners.add((Callback<Object>) listener);
    }

    public <E> void notifyListeners(E event) {
        for (Callback<Object> listener : new ArrayList<>(listeners)) {
            listener.onResult(event);
        }
    }
}

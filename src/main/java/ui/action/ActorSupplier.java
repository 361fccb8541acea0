package ui.action;

/**
 * Supplies an actor or an action when a command runs.
 */
public interface ActorSupplier<T> {
    T get();
}

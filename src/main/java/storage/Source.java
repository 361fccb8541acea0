package storage;

/**
 * Supplies a value each time it is asked.
 */
public interface Source<T> {
    T get();
}

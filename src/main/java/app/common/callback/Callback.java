package app.common.callback;

/**
 * Receives a result when it is ready.
 */
public interface Callback<T> {
    void onResult(T result);
}

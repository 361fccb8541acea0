// Stand-in for Play Core's Task implementation: completed once with a
// result or an exception; listeners run when it completes.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

public final class TaskImpl<T> {
  public final Queue<T> listeners = new Queue<>();
  private boolean complete;
  private T result;
  private Exception exception;

  synchronized void complete(T result, Exception exception) {
    if (complete) {
      throw new IllegalStateException("Task is already complete");
    }
    this.complete = true;
    this.result = result;
    this.exception = exception;
    runListeners();
  }

  /** Runs the queued listeners once the task is complete. */
  public void runListeners() {
    if (complete) {
      listeners.flush(this);
    }
  }

  public boolean isSuccessful() {
    return complete && exception == null;
  }

  public T getResult() {
    if (!complete) {
      throw new IllegalStateException("Task is not yet complete");
    }
    if (exception != null) {
      throw new RuntimeException(exception);
    }
    return result;
  }

  /** Adds the listener on the main thread. */
  public TaskImpl<T> addOnCompleteListener(OnCompleteListener<T> listener) {
    listeners.add(new OnCompleteListenerWrapper<>(TaskExecutors.MAIN_THREAD, listener));
    runListeners();
    return this;
  }

  public static final class Queue<T> {
    private final List<OnCompleteListenerWrapper<T>> listeners = new ArrayList<>();

    public synchronized void add(OnCompleteListenerWrapper<T> listener) {
      listeners.add(listener);
    }

    synchronized void flush(TaskImpl<T> task) {
      List<OnCompleteListenerWrapper<T>> ready = new ArrayList<>(listeners);
      listeners.clear();
      for (OnCompleteListenerWrapper<T> listener : ready) {
        listener.run(task);
      }
    }
  }
}

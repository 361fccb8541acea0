// Stand-in for Play Core's Task implementation, under the name the code calls: completed once with a
// result or an exception; listeners run when it completes.
package e.f.b.e.a.g;

import java.util.ArrayList;
import java.util.List;

public final class r<T> {
  /** The listener queue. */
  public final Queue<T> b = new Queue<>();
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
    d();
  }

  /** Runs the queued listeners once the task is complete. */
  public void d() {
    if (complete) {
      b.flush(this);
    }
  }

  /** isSuccessful. */
  public boolean f() {
    return complete && exception == null;
  }

  /** getResult. */
  public T e() {
    if (!complete) {
      throw new IllegalStateException("Task is not yet complete");
    }
    if (exception != null) {
      throw new RuntimeException(exception);
    }
    return result;
  }

  /** addOnCompleteListener on the main thread. */
  public r<T> c(a<T> listener) {
    b.a(new g_2<>(e_2.a, listener));
    d();
    return this;
  }

  public static final class Queue<T> {
    private final List<g_2<T>> listeners = new ArrayList<>();

    /** Adds a listener. */
    public synchronized void a(g_2<T> listener) {
      listeners.add(listener);
    }

    synchronized void flush(r<T> task) {
      List<g_2<T>> ready = new ArrayList<>(listeners);
      listeners.clear();
      for (g_2<T> listener : ready) {
        listener.run(task);
      }
    }
  }
}

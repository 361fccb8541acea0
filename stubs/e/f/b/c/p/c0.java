// Stand-in for the Play services Tasks API's task implementation, under the name the code calls:
// completed once with a result, an exception or a cancel; listeners run when it completes.
package e.f.b.c.p;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class c0<TResult> extends h_2<TResult> {
  /** The listener queue. */
  public final Queue<TResult> b = new Queue<>();
  public boolean complete;
  public boolean canceled;
  public TResult result;
  public Exception exception;

  /** Tasks.forResult. */
  public static <T> c0<T> forResult(T result) {
    c0<T> task = new c0<>();
    task.setResult(result);
    return task;
  }

  public void setResult(TResult result) {
    this.result = result;
    finish();
  }

  public void setException(Exception exception) {
    this.exception = exception;
    finish();
  }

  public void cancel() {
    this.canceled = true;
    finish();
  }

  private void finish() {
    if (complete) {
      throw new IllegalStateException("Task is already complete");
    }
    complete = true;
    o();
  }

  @Override
  public boolean i() {
    return complete && !canceled && exception == null;
  }

  @Override
  public TResult g() {
    if (!complete) {
      throw new IllegalStateException("Task is not yet complete");
    }
    if (exception != null) {
      throw new RuntimeException(exception);
    }
    return result;
  }

  @Override
  public Exception f() {
    return exception;
  }

  /** addOnCompleteListener(executor, listener). */
  public h_2<TResult> k(Executor executor, c_2<TResult> listener) {
    b.b(new r<>(executor, listener));
    o();
    return this;
  }

  @Override
  public <R> h_2<R> c(Executor executor, SuccessContinuation<TResult, R> continuation) {
    c0<R> next = new c0<>();
    b.b(task -> executor.execute(() -> {
      if (!i()) {
        if (canceled) {
          next.cancel();
        } else {
          next.setException(exception);
        }
        return;
      }
      try {
        h_2<R> then = continuation.then(result);
        ((c0<R>) then).k(Runnable::run, t -> {
          if (t.i()) {
            next.setResult(t.g());
          } else {
            next.setException(t.f());
          }
        });
      } catch (RuntimeException e) {
        next.setException(e);
      }
    }));
    o();
    return next;
  }

  /** Runs the queued listeners once the task is complete. */
  public void o() {
    if (complete) {
      b.flush(this);
    }
  }

  public interface Listener<T> {
    void onComplete(h_2<T> task);
  }

  public static final class Queue<T> {
    private final List<Listener<T>> listeners = new ArrayList<>();

    /** Adds a listener. */
    public synchronized void b(Listener<T> listener) {
      listeners.add(listener);
    }

    synchronized void flush(h_2<T> task) {
      List<Listener<T>> ready = new ArrayList<>(listeners);
      listeners.clear();
      for (Listener<T> listener : ready) {
        listener.onComplete(task);
      }
    }
  }

  /** The activity-bound listener holder. */
  public static final class a {
    public final List<Listener<?>> listeners = new ArrayList<>();

    public static a a(Activity activity) {
      return new a();
    }

    public void b(Listener<?> listener) {
      listeners.add(listener);
    }
  }
}

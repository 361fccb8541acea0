// Stand-in for the Play services Tasks API's task implementation:
// completed once with a result, an exception or a cancel; listeners run when it completes.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskImpl<TResult> extends Task<TResult> {
  public final Queue<TResult> listeners = new Queue<>();
  public boolean complete;
  public boolean canceled;
  public TResult result;
  public Exception exception;

  /** Tasks.forResult. */
  public static <T> TaskImpl<T> forResult(T result) {
    TaskImpl<T> task = new TaskImpl<>();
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
    runListeners();
  }

  @Override
  public boolean isSuccessful() {
    return complete && !canceled && exception == null;
  }

  @Override
  public TResult getResult() {
    // On a canceled task this stub returns the stored result, null, where the Tasks API throws
    // CancellationException; a failed task's exception is wrapped in a plain RuntimeException
    // rather than RuntimeExecutionException.
    if (!complete) {
      throw new IllegalStateException("Task is not yet complete");
    }
    if (exception != null) {
      throw new RuntimeException(exception);
    }
    return result;
  }

  @Override
  public Exception getException() {
    return exception;
  }

  public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
    listeners.add(new OnCompleteListenerWrapper<>(executor, listener));
    runListeners();
    return this;
  }

  @Override
  public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
    TaskImpl<R> next = new TaskImpl<>();
    listeners.add(task -> executor.execute(() -> {
      if (!isSuccessful()) {
        if (canceled) {
          next.cancel();
        } else {
          next.setException(exception);
        }
        return;
      }
      try {
        Task<R> then = continuation.then(result);
        ((TaskImpl<R>) then).addOnCompleteListener(Runnable::run, t -> {
          if (t.isSuccessful()) {
            next.setResult(t.getResult());
          } else {
            next.setException(t.getException());
          }
        });
      } catch (RuntimeException e) {
        next.setException(e);
      }
    }));
    runListeners();
    return next;
  }

  /** Runs the queued listeners once the task is complete. */
  public void runListeners() {
    if (complete) {
      listeners.flush(this);
    }
  }

  public interface Listener<T> {
    void onComplete(Task<T> task);
  }

  public static final class Queue<T> {
    private final List<Listener<T>> listeners = new ArrayList<>();

    public synchronized void add(Listener<T> listener) {
      listeners.add(listener);
    }

    synchronized void flush(Task<T> task) {
      List<Listener<T>> ready = new ArrayList<>(listeners);
      listeners.clear();
      for (Listener<T> listener : ready) {
        listener.onComplete(task);
      }
    }
  }

  /** The activity-bound listener holder. */
  public static final class ActivityListeners {
    public final List<Listener<?>> listeners = new ArrayList<>();

    public static ActivityListeners of(Activity activity) {
      return new ActivityListeners();
    }

    public void add(Listener<?> listener) {
      listeners.add(listener);
    }
  }
}

// Stand-in for Play Core's TaskCompletionSource.
package com.google.android.play.core.tasks;

/**
 * Completes task; second completion throws.
 */
public final class TaskCompletionSource<T> {
  public final TaskImpl<T> task = new TaskImpl<>();

  public void setResult(T result) {
    task.complete(result, null);
  }

  public void setException(Exception exception) {
    task.complete(null, exception);
  }
}

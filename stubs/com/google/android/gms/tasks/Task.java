// Stand-in for the Play services Tasks API's Task (com.google.android.gms.tasks.Task).
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
  public abstract boolean isSuccessful();

  public abstract TResult getResult();

  public abstract Exception getException();

  public abstract <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation);

  /** The Tasks API's SuccessContinuation. */
  public interface SuccessContinuation<T, R> {
    Task<R> then(T result);
  }
}

// Stand-in for the Play services Tasks API's internal completion-listener wrapper.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Hands the task to the listener through its executor.
 */
public final class OnCompleteListenerWrapper<TResult> implements TaskImpl.Listener<TResult> {
  public final Executor executor;
  public final OnCompleteListener<TResult> listener;

  public OnCompleteListenerWrapper(Executor executor, OnCompleteListener<TResult> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public void onComplete(Task<TResult> task) {
    executor.execute(() -> listener.onComplete(task));
  }
}

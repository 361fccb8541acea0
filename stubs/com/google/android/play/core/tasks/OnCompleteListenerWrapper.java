// Stand-in for Play Core's completion-listener wrapper.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/**
 * Posts the listener's call to its executor.
 */
public final class OnCompleteListenerWrapper<T> {
  public final Executor executor;
  public final OnCompleteListener<T> listener;

  public OnCompleteListenerWrapper(Executor executor, OnCompleteListener<T> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  void run(TaskImpl<T> task) {
    executor.execute(() -> listener.onComplete(task));
  }
}

// Stand-in for the Play services Tasks API's internal cancel-listener wrapper.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Calls onCanceled via the executor only for canceled tasks.
 */
public final class OnCanceledListenerWrapper<TResult> implements TaskImpl.Listener<TResult> {
  public final Executor executor;
  public final OnCanceledListener listener;

  public OnCanceledListenerWrapper(Executor executor, OnCanceledListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public void onComplete(Task<TResult> task) {
    if (((TaskImpl<TResult>) task).canceled) {
      executor.execute(listener::onCanceled);
    }
  }
}

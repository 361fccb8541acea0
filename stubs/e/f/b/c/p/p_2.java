// Stand-in for the Play services Tasks API's internal cancel-listener wrapper, under the name the code calls.
package e.f.b.c.p;

import java.util.concurrent.Executor;

public final class p_2<TResult> implements c0.Listener<TResult> {
  public final Executor executor;
  public final b listener;

  public p_2(Executor executor, b listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public void onComplete(h_2<TResult> task) {
    if (((c0<TResult>) task).canceled) {
      executor.execute(listener::b);
    }
  }
}

// Stand-in for the Play services Tasks API's internal completion-listener wrapper, under the name the code calls.
package e.f.b.c.p;

import java.util.concurrent.Executor;

public final class r<TResult> implements c0.Listener<TResult> {
  public final Executor executor;
  public final c_2<TResult> listener;

  public r(Executor executor, c_2<TResult> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public void onComplete(h_2<TResult> task) {
    executor.execute(() -> listener.a(task));
  }
}

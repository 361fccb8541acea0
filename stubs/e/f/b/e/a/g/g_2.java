// Stand-in for Play Core's completion-listener wrapper, under the name the code calls.
package e.f.b.e.a.g;

import java.util.concurrent.Executor;

public final class g_2<T> {
  public final Executor executor;
  public final a<T> listener;

  public g_2(Executor executor, a<T> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  void run(r<T> task) {
    executor.execute(() -> listener.a(task));
  }
}

// Stand-in for the Play services Tasks API's Task (com.google.android.gms.tasks.Task), under the name the code calls.
package e.f.b.c.p;

import java.util.concurrent.Executor;

public abstract class h_2<TResult> {
  /** isSuccessful. */
  public abstract boolean i();

  /** getResult. */
  public abstract TResult g();

  /** getException. */
  public abstract Exception f();

  /** onSuccessTask(executor, continuation). */
  public abstract <R> h_2<R> c(Executor executor, SuccessContinuation<TResult, R> continuation);

  /** The Tasks API's SuccessContinuation. */
  public interface SuccessContinuation<T, R> {
    h_2<R> then(T result);
  }
}

// Stand-in for Play Core's TaskCompletionSource, under the name the code calls.
package e.f.b.e.a.g;

public final class n_2<T> {
  /** The task. */
  public final r<T> a = new r<>();

  /** setResult. */
  public void b(T result) {
    a.complete(result, null);
  }

  /** setException. */
  public void c(Exception exception) {
    a.complete(null, exception);
  }
}

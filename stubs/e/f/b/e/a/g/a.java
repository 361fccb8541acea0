// Stand-in for Play Core's OnCompleteListener, under the name the code calls.
package e.f.b.e.a.g;

public interface a<T> {
  /** onComplete. */
  void a(r<T> task);
}

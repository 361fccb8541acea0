// Stand-in for the Play services Tasks API's OnCompleteListener, under the name the code calls.
package e.f.b.c.p;

public interface c_2<TResult> {
  /** onComplete. */
  void a(h_2<TResult> task);
}

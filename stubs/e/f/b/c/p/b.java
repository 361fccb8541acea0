// Stand-in for the Play services Tasks API's OnCanceledListener, under the name the code calls.
package e.f.b.c.p;

public interface b {
  /** onCanceled. */
  void b();
}

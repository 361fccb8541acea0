// Stand-in for Firebase Remote Config's ConfigCacheClient, under the name the code calls: an
// in-memory cache of one ConfigContainer.
package e.f.e.v.l;

import e.f.b.c.p.c0;
import e.f.b.c.p.h_2;

public final class e_2 {
  /** The cached container task. */
  public h_2<f_2> c;

  /** getBlocking: the cached container, or null. */
  public synchronized f_2 c() {
    return c != null && c.i() ? c.g() : null;
  }

  /** put(container, writeToDisk). */
  public synchronized h_2<f_2> g(f_2 container, boolean writeToDisk) {
    c = c0.forResult(container);
    return c;
  }

  public synchronized void clear() {
    c = c0.forResult(null);
  }
}

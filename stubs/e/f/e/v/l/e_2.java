// Stand-in for Firebase Remote Config's ConfigCacheClient, under the name the code calls: an
// in-memory cache of one ConfigContainer.
package e.f.e.v.l;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public final class e_2 {
  /** The cached container task. */
  public Task<f_2> c;

  /** getBlocking: the cached container, or null. */
  public synchronized f_2 c() {
    return c != null && c.isSuccessful() ? c.getResult() : null;
  }

  /** put(container, writeToDisk). */
  public synchronized Task<f_2> g(f_2 container, boolean writeToDisk) {
    c = TaskImpl.forResult(container);
    return c;
  }

  public synchronized void clear() {
    c = TaskImpl.forResult(null);
  }
}

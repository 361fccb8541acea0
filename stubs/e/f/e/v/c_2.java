// Stand-in for Firebase's FirebaseRemoteConfig, under the name the code calls. Its server is the
// map serverValues (empty unless a value is set): a fetch copies it into the fetched cache, and
// values are read from the activated cache; a key found nowhere has source 0 (static).
package e.f.e.v;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import e.f.e.v.l.e_2;
import e.f.e.v.l.f_2;
import e.f.e.v.l.l_2;
import e.f.e.v.l.n_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class c_2 {
  public final Map<String, String> serverValues = new HashMap<>();
  /** The executor for cache work. */
  public final Executor c = Runnable::run;
  /** Fetched configs. */
  public final e_2 d = new e_2();
  /** Activated configs. */
  public final e_2 e_3 = new e_2();
  /** Settings (metadata client). */
  public final l_2 i;

  public c_2(Context context) {
    this.i = new l_2(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
  }

  /** getValue. */
  public n_2 b(String key) {
    f_2 active = e_3.c();
    if (active != null && active.c.containsKey(key)) {
      return new n_2(active.c.get(key), 2);
    }
    return new n_2("", 0);
  }

  /** fetch(minimumFetchIntervalInSeconds). */
  public Task<Void> a(long minimumFetchIntervalInSeconds) {
    f_2 fetched = new f_2(new HashMap<>(serverValues));
    d.g(fetched, false);
    return TaskImpl.forResult(null);
  }
}

// Stand-in for Play Core's TaskExecutors, under the name the code calls.
package e.f.b.e.a.g;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e_2 {
  /** MAIN_THREAD: runs on the Android main looper. */
  public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

  private e_2() {
  }
}

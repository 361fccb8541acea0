// Stand-in for the Play services Tasks API's TaskExecutors, under the name the code calls.
package e.f.b.c.p;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 {
  /** MAIN_THREAD: runs on the Android main looper. */
  public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

  private j_2() {
  }
}

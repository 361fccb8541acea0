// Stand-in for Play Games' internal logger.
package e.f.b.c.h.j;

import android.util.Log;

public final class g_2 {

  public static void a(String tag, String message) {
    Log.w(tag, message);
  }
}

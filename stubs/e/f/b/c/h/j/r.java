// Stand-in for Play Games' internal error helper: reports a dead or refused games service call.
package e.f.b.c.h.j;

import android.os.RemoteException;
import android.util.Log;

public final class r {

  public static void s(RemoteException e) {
    Log.w("GamesClientImpl", "service died", e);
  }

  public static void t(Object unused) {
    Log.w("GamesClientImpl", "Is player signed out?");
  }
}

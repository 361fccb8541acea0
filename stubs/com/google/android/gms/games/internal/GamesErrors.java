// Stand-in for Play Games' internal error helper: reports a dead or refused games service call.
package com.google.android.gms.games.internal;

import android.os.RemoteException;
import android.util.Log;

public final class GamesErrors {

  public static void serviceDied(RemoteException e) {
    Log.w("GamesClientImpl", "service died", e);
  }

  public static void signedOut(Object unused) {
    Log.w("GamesClientImpl", "Is player signed out?");
  }
}

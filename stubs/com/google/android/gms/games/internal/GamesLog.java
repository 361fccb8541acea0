// Stand-in for Play Games' internal logger.
package com.google.android.gms.games.internal;

import android.util.Log;

public final class GamesLog {

  public static void warn(String tag, String message) {
    Log.w(tag, message);
  }
}

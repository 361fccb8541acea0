// Stand-in for Google's Instant Apps API (com.google.android.instantapps.InstantApps): there is no
// Play Store to show an install prompt, so no prompt is shown.
package com.google.android.instantapps;

import android.app.Activity;
import android.content.Intent;

public final class InstantApps {
  private InstantApps() {
  }

  /** Returns whether the install prompt was shown. */
  public static boolean showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
    return false;
  }
}

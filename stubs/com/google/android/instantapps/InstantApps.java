// Stand-in for Google's Instant Apps API (com.google.android.instantapps.InstantApps): the install
// prompt is the store's page of the app, started for a result.
package com.google.android.instantapps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class InstantApps {
  private InstantApps() {
  }

  /** Returns whether the install prompt was shown. */
  public static boolean showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
    activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + activity.getPackageName() + "&referrer=" + referrer)), requestCode);
    return true;
  }
}

// Stand-in for the AdMob SDK's AdSize.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
  public final int width;
  public final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /** The standard 50 dp high banner. */
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    return new AdSize(width, 50);
  }
}

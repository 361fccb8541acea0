// Stand-in for the AdMob SDK's legacy InterstitialAd: a load makes
// it loaded; show() makes it unloaded and the ad is closed on the next turn of the main thread,
// which calls the listener's onAdClosed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
  public String adUnitId;
  public AdListener listener;
  public boolean loaded;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest request) {
    loaded = true;
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show() {
    if (!loaded) {
      return;
    }
    loaded = false;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) {
        listener.onAdClosed();
      }
    });
  }
}

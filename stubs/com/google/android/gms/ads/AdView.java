// Stand-in for the AdMob SDK's banner AdView: a plain view that keeps its size, unit id and
// listener and takes a load request; it shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
  public AdSize adSize;
  public String adUnitId;
  public AdListener adListener;
  public AdRequest request;

  public AdView(Context context) {
    super(context);
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    this.request = request;
  }
}

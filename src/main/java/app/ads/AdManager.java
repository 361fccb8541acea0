package app.ads;

import android.view.View;

/**
 * Ads as the app sees them: a banner view to place and load, and a throttled fullscreen ad.
 */
public interface AdManager {
  View getBannerView();

  void loadBanner();

  void showFullscreenAd();
}

// Stand-in for the AdMob SDK's legacy InterstitialAd, under the name the code calls: a load makes
// it loaded; show() makes it unloaded and the ad is closed on the next turn of the main thread,
// which calls the listener's onAdClosed.
package e.f.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i_2 {
  public String adUnitId;
  public b listener;
  public boolean loaded;

  public i_2(Context context) {
  }

  /** setAdUnitId. */
  public void d(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /** setAdListener. */
  public void c(b listener) {
    this.listener = listener;
  }

  /** loadAd. */
  public void b(d_2 request) {
    loaded = true;
  }

  /** isLoaded. */
  public boolean a() {
    return loaded;
  }

  /** show. */
  public void f() {
    if (!loaded) {
      return;
    }
    loaded = false;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) {
        listener.a();
      }
    });
  }
}

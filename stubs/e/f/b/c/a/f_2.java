// Stand-in for the AdMob SDK's banner AdView, under the name the code calls: a plain view that
// keeps its size, unit id and listener and takes a load request; it shows no ads.
package e.f.b.c.a;

import android.content.Context;
import android.view.View;

public class f_2 extends View {
  public e_2 adSize;
  public String adUnitId;
  public b adListener;
  public d_2 request;

  public f_2(Context context) {
    super(context);
  }

  public void setAdSize(e_2 adSize) {
    this.adSize = adSize;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(b adListener) {
    this.adListener = adListener;
  }

  /** loadAd. */
  public void b(d_2 request) {
    this.request = request;
  }
}

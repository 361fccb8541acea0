// Stand-in for the AdMob SDK's AdListener (com.google.android.gms.ads.AdListener), under the name the code calls.
package e.f.b.c.a;

public abstract class b {
  /** onAdClicked. */
  public void D() {
  }

  /** onAdClosed. */
  public void a() {
  }

  /** onAdFailedToLoad(errorCode). */
  public void b(int errorCode) {
  }
}

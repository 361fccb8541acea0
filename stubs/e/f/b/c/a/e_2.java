// Stand-in for the AdMob SDK's AdSize, under the name the code calls.
package e.f.b.c.a;

import android.content.Context;

public final class e_2 {
  public final int width;
  public final int height;

  public e_2(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /** getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp): the standard 50 dp high banner. */
  public static e_2 a(Context context, int width) {
    return new e_2(width, 50);
  }
}

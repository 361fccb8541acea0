// Stand-in for the AdMob SDK's MobileAds entry point, under the name the code calls.
package c.a.a.a;

import android.content.Context;

public final class a {
  private a() {
  }

  /** MobileAds.initialize(context, listener): reports completion at once. */
  public static void Y(Context context, e.f.b.c.a.p.c_2 listener) {
    listener.a(new e.f.b.c.a.p.b() {
    });
  }
}

// Stand-in for the AdMob SDK's AdRequest and AdRequest.Builder, under the names the code calls.
package e.f.b.c.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
  public final Map<Class<?>, Bundle> networkExtras;

  /** What AdRequest.Builder.build() calls. */
  public d_2(a builder, Object unused) {
    this.networkExtras = new HashMap<>(builder.networkExtras);
  }

  public static final class a {
    final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

    /** addNetworkExtrasBundle. */
    public a a(Class<?> adapter, Bundle extras) {
      networkExtras.put(adapter, extras);
      return this;
    }
  }
}

// Stand-in for Firebase Remote Config's RemoteConfigComponent, under the name the code calls.
package e.f.e.v;

import android.content.Context;

public final class j_2 {
  private final c_2 defaultConfig;

  public j_2(Context context) {
    this.defaultConfig = new c_2(context);
  }

  /** getDefault. */
  public c_2 c() {
    return defaultConfig;
  }
}

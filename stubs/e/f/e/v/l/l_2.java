// Stand-in for Firebase Remote Config's metadata client (its settings), under the name the code calls.
package e.f.e.v.l;

import android.content.SharedPreferences;

public final class l_2 {
  public final SharedPreferences a;
  public final Object b = new Object();

  public l_2(SharedPreferences preferences) {
    this.a = preferences;
  }
}

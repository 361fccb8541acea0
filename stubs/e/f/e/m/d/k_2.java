// Stand-in for Firebase Dynamic Links' CreateShortDynamicLinkImpl (the short-link request), under the
// name the code calls: it holds the request's parameter bundle.
package e.f.e.m.d;

import android.os.Bundle;

public final class k_2 {
  public final Bundle a;

  public k_2(Bundle builderParameters) {
    this.a = builderParameters;
  }
}

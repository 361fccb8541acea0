// Stand-in for Firebase Remote Config's activate continuation, under the name the code calls:
// once the fetched configs are activated, the fetched cache is cleared.
package e.f.e.v;

import e.f.b.c.p.c0;
import e.f.b.c.p.h_2;
import e.f.e.v.l.f_2;

public final class a implements h_2.SuccessContinuation<f_2, Boolean> {
  public final c_2 config;

  public a(c_2 config) {
    this.config = config;
  }

  @Override
  public h_2<Boolean> then(f_2 activated) {
    config.d.clear();
    return c0.forResult(activated != null);
  }
}

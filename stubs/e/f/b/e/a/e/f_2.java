// Stand-in for Play Core's request-review runnable, under the name the code calls: it answers the
// request with a ReviewInfo for the service's package.
package e.f.b.e.a.e;

import e.f.b.e.a.g.n_2;

public final class f_2 implements Runnable {
  public final h_2 service;
  public final n_2 source;
  public final n_2 result;

  public f_2(h_2 service, n_2 source, n_2 result) {
    this.service = service;
    this.source = source;
    this.result = result;
  }

  @Override
  public void run() {
    result.b(new a(service.b));
  }
}

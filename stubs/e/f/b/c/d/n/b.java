// Stand-in for Play services' connected client implementation (BaseGmsClient / GamesClientImpl): h() gives the
// games service bound to the signed-in player.
package e.f.b.c.d.n;

public final class b {

  private final Object service;

  public b(Object service) {
    this.service = service;
  }

  public Object h() {
    return service;
  }
}

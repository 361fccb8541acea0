package app.ads;

import e.f.b.c.a.p.c_2;

/**
 * Ignores every status it receives; used where a listener object must be passed.
 */
public final class NoopAdListener implements c_2 {
  public static final NoopAdListener INSTANCE = new NoopAdListener();

  private NoopAdListener() {
  }

  @Override
  public final void a(e.f.b.c.a.p.b status) {
  }
}

package app.ads;

import e.f.c.a.i_2;
import game.event.Event;
import game.event.ScreenResized;

/**
 * Accepts an event only when it is a ScreenResized; a non-Event argument throws
 * ClassCastException.
 */
public final class RewardEventFilter implements i_2 {
  public static final RewardEventFilter INSTANCE = new RewardEventFilter();

  private RewardEventFilter() {
  }

  @Override
  public final boolean e(Object object) {
    Event event = (Event) object;
    return event instanceof ScreenResized;
  }
}

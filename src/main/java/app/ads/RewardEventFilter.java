package app.ads;

import com.google.common.base.Predicate;
import game.event.Event;
import game.event.ScreenResized;

/**
 * Accepts an event only when it is a ScreenResized; a non-Event argument throws
 * ClassCastException.
 */
public final class RewardEventFilter implements Predicate {
  public static final RewardEventFilter INSTANCE = new RewardEventFilter();

  private RewardEventFilter() {
  }

  @Override
  public final boolean apply(Object object) {
    Event event = (Event) object;
    return event instanceof ScreenResized;
  }
}

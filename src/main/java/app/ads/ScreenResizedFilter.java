/*
 * Stateless Guava predicate that accepts only ScreenResized events. A non-Event argument makes the
 * cast throw, while null passes the cast and returns false.
 */
package app.ads;

import com.google.common.base.Predicate;
import game.event.Event;
import game.event.ScreenResized;

public final class ScreenResizedFilter implements Predicate {
  public static final ScreenResizedFilter INSTANCE = new ScreenResizedFilter();

  private ScreenResizedFilter() {
  }

  @Override
  public final boolean apply(Object object) {
    Event event = (Event) object;
    return event instanceof ScreenResized;
  }
}

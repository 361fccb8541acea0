/*
 * Shared Guava predicate that is true only for DailyEvent instances; null and every other object
 * give false.
 */
package app.menu;

import game.event.DailyEvent;

public final class DailyEventPredicate implements com.google.common.base.Predicate
{
  public static final DailyEventPredicate INSTANCE = new DailyEventPredicate();

  @Override
  public final boolean apply(Object input)
  {
    return input instanceof DailyEvent;
  }

  private DailyEventPredicate()
  {
  }
}

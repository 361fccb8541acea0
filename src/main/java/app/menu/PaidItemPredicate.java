/*
 * Shared Guava predicate that is true only for DailyEvent instances; null and every other object
 * give false.
 */
package app.menu;

import game.event.DailyEvent;

public final class PaidItemPredicate implements com.google.common.base.Predicate
{
  public static final PaidItemPredicate INSTANCE = new PaidItemPredicate();

  @Override
  public final boolean apply(Object input)
  {
    return input instanceof DailyEvent;
  }

  private PaidItemPredicate()
  {
  }
}

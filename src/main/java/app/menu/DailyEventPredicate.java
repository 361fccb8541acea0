package app.menu;

import game.event.DailyEvent;

public final class DailyEventPredicate implements e.f.c.a.i_2
{
  public static final DailyEventPredicate INSTANCE = new DailyEventPredicate();

  @Override
  public final boolean e(Object input)
  {
    // True only for DailyEvent instances, subclasses included; null gives false.
    return input instanceof DailyEvent;
  }

  private DailyEventPredicate()
  {
  }
}

package app.menu;

import game.event.DailyEvent;

public final class PaidItemPredicate implements e.f.c.a.i_2
{
  /**
   * The private constructor keeps INSTANCE the only instance.
   */
  public static final PaidItemPredicate INSTANCE = new PaidItemPredicate();

  @Override
  public final boolean e(Object input)
  {
    return input instanceof DailyEvent;
  }

  private PaidItemPredicate()
  {
  }
}

package app.di;

import game.event.DailyEvent;

import e.f.c.a.i_2;

/**
 * Stateless singleton. e returns true only for DailyEvent instances and false for null.
 */
public final class InstanceOfPredicate implements i_2 {
  public static final InstanceOfPredicate INSTANCE = new InstanceOfPredicate();

  private InstanceOfPredicate() {
  }

  @Override
  public final boolean e(Object p0) {
    return p0 instanceof DailyEvent;
  }
}

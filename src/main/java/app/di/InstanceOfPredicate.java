package app.di;

import game.event.DailyEvent;

import com.google.common.base.Predicate;

/**
 * Stateless singleton. apply returns true only for DailyEvent instances and false for null.
 */
public final class InstanceOfPredicate implements Predicate {
  public static final InstanceOfPredicate INSTANCE = new InstanceOfPredicate();

  private InstanceOfPredicate() {
  }

  @Override
  public final boolean apply(Object p0) {
    return p0 instanceof DailyEvent;
  }
}

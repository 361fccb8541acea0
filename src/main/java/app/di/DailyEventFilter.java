package app.di;

import game.event.DailyEvent;

import com.google.common.base.Predicate;

/**
 * Stateless singleton. apply returns true only for DailyEvent instances and false for null.
 */
public final class DailyEventFilter implements Predicate {
  public static final DailyEventFilter INSTANCE = new DailyEventFilter();

  private DailyEventFilter() {
  }

  @Override
  public final boolean apply(Object object) {
    return object instanceof DailyEvent;
  }
}

/*
 * Single shared Guava predicate that accepts only DailyEvent instances; null input fails
 * instanceof and is rejected.
 */
package game.modes.leaderboard;

import com.google.common.base.Predicate;
import game.event.DailyEvent;
import game.event.GameEvent;

/** Predicate that matches {@link DailyEvent}s. */
public final class ServerEventFilter implements Predicate<GameEvent> {

  public static final ServerEventFilter INSTANCE = new ServerEventFilter();

  private ServerEventFilter() {}

  @Override
  public final boolean apply(GameEvent input) {
    return input instanceof DailyEvent;
  }
}

package game.modes.leaderboard;

import e.f.c.a.i_2;
import game.event.DailyEvent;
import game.event.GameEvent;

/** Predicate that matches {@link DailyEvent}s. */
public final class ServerEventFilter implements i_2<GameEvent> {

  /**
   * Holds no state, so one shared instance serves every subscriber.
   */
  public static final ServerEventFilter INSTANCE = new ServerEventFilter();

  private ServerEventFilter() {}

  @Override
  public final boolean e(GameEvent input) {
    // A null input fails instanceof, so it yields false.
    return input instanceof DailyEvent;
  }
}

package app.locale;

import game.event.DailyEvent;
import game.event.GameEvent;
import e.f.c.a.i_2;

/**
 * Stateless singleton accepting only DailyEvent; an argument that is not a GameEvent throws
 * ClassCastException.
 */
public final class GameEventFilter implements i_2 {
    public static final GameEventFilter INSTANCE = new GameEventFilter();

    @Override
    public final boolean e(Object event) {
        return (GameEvent) event instanceof DailyEvent;
    }

    private GameEventFilter() {
    }
}

/*
 * Shared Guava predicate that accepts only DailyEvent messages; a non-GameEvent fails the cast,
 * and null gives false.
 */
package app.locale;

import game.event.DailyEvent;
import game.event.GameEvent;
import com.google.common.base.Predicate;

public final class GameEventFilter implements Predicate {
    public static final GameEventFilter INSTANCE = new GameEventFilter();

    @Override
    public final boolean apply(Object event) {
        return (GameEvent) event instanceof DailyEvent;
    }

    private GameEventFilter() {
    }
}

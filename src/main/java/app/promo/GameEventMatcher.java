package app.promo;

import com.google.common.base.Predicate;
import game.event.CellSelectedEvent;

public final class GameEventMatcher implements Predicate {
    public static final GameEventMatcher instance = new GameEventMatcher();

    @Override
    public final boolean apply(Object object) {
        // True only for CellSelectedEvent and its subclasses; null yields false.
        return (object instanceof CellSelectedEvent);
    }

    private GameEventMatcher() {
    }
}

package app.promo;

import e.f.c.a.i_2;
import game.event.CellSelectedEvent;

public final class GameEventMatcher implements i_2 {
    public static final GameEventMatcher instance = new GameEventMatcher();

    @Override
    public final boolean e(Object object) {
        // True only for CellSelectedEvent and its subclasses; null yields false.
        return (object instanceof CellSelectedEvent);
    }

    private GameEventMatcher() {
    }
}

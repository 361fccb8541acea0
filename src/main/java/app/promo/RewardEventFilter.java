package app.promo;

import e.f.c.a.i_2;
import game.event.DailyEvent;

public final class RewardEventFilter implements i_2 {
    public static final RewardEventFilter instance = new RewardEventFilter();

    @Override
    public final boolean e(Object object) {
        // True only for DailyEvent and its subclasses; null yields false.
        return (object instanceof DailyEvent);
    }

    private RewardEventFilter() {
    }
}

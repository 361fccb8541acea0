package app.promo;

import com.google.common.base.Predicate;
import game.event.DailyEvent;

public final class RewardEventFilter implements Predicate {
    public static final RewardEventFilter instance = new RewardEventFilter();

    @Override
    public final boolean apply(Object object) {
        // True only for DailyEvent and its subclasses; null yields false.
        return (object instanceof DailyEvent);
    }

    private RewardEventFilter() {
    }
}

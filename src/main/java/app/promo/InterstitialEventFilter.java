package app.promo;

import com.google.common.base.Predicate;
import com.game.event.AdEvent;

public final class InterstitialEventFilter implements Predicate {
    public static final InterstitialEventFilter instance = new InterstitialEventFilter();

    @Override
    public final boolean apply(Object object) {
        // True for AdEvent instances and subclasses; null input yields false.
        return (object instanceof AdEvent);
    }

    private InterstitialEventFilter() {
    }
}

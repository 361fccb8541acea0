package app.promo;

import com.google.common.base.Predicate;
import com.game.event.AdEvent;

public final class BannerEventFilter implements Predicate {
    public static final BannerEventFilter instance = new BannerEventFilter();

    @Override
    public final boolean apply(Object object) {
        // True for AdEvent and its subclasses; null yields false.
        return (object instanceof AdEvent);
    }

    private BannerEventFilter() {
    }
}

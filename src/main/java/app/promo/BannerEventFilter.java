package app.promo;

import e.f.c.a.i_2;
import com.game.event.AdEvent;

public final class BannerEventFilter implements i_2 {
    public static final BannerEventFilter instance = new BannerEventFilter();

    @Override
    public final boolean e(Object object) {
        // True for AdEvent and its subclasses; null yields false.
        return (object instanceof AdEvent);
    }

    private BannerEventFilter() {
    }
}

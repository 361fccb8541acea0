package app.promo;

import e.f.c.a.i_2;
import com.game.event.AdEvent;

public final class InterstitialEventFilter implements i_2 {
    public static final InterstitialEventFilter instance = new InterstitialEventFilter();

    @Override
    public final boolean e(Object object) {
        // True for AdEvent instances and subclasses; null input yields false.
        return (object instanceof AdEvent);
    }

    private InterstitialEventFilter() {
    }
}

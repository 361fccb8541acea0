package app.promo;

import e.f.c.a.i_2;
import com.game.event.AdEvent;

public final class DialogEventFilter implements i_2 {
    public static final DialogEventFilter instance = new DialogEventFilter();

    @Override
    public final boolean e(Object object) {
        // True for any AdEvent, including subclasses; null yields false.
        return (object instanceof AdEvent);
    }

    private DialogEventFilter() {
    }
}

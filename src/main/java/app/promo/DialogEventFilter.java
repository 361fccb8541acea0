package app.promo;

import com.google.common.base.Predicate;
import com.game.event.AdEvent;

public final class DialogEventFilter implements Predicate {
    public static final DialogEventFilter instance = new DialogEventFilter();

    @Override
    public final boolean apply(Object object) {
        // True for any AdEvent, including subclasses; null yields false.
        return (object instanceof AdEvent);
    }

    private DialogEventFilter() {
    }
}

/*
 * Stateless singleton predicate that accepts only AdEvent objects, so that only those events
 * trigger restyling.
 */
package app.promo;

import com.google.common.base.Predicate;
import com.game.event.AdEvent;

public final class AdEventFilter implements Predicate {
    public static final AdEventFilter instance = new AdEventFilter();

    @Override
    public final boolean apply(Object object) {
        // instanceof yields false for null, so a null event never matches.
        return (object instanceof AdEvent);
    }

    private AdEventFilter() {
    }
}

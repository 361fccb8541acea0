/*
 * Stateless singleton predicate that accepts only CellSelectedEvent objects; UiBuilder uses it to
 * register buttons as focusable.
 */
package app.promo;

import com.google.common.base.Predicate;
import game.event.CellSelectedEvent;

public final class CellSelectedFilter implements Predicate {
    public static final CellSelectedFilter INSTANCE = new CellSelectedFilter();

    @Override
    public final boolean apply(Object object) {
        // instanceof yields false for null, so a null event never matches.
        return (object instanceof CellSelectedEvent);
    }

    private CellSelectedFilter() {
    }
}

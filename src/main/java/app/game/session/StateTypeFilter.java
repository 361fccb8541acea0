package app.game.session;

import game.event.CellSelectedEvent;
import game.event.Event;

/**
 * Filter that matches only cell-selection events.
 */
public final class StateTypeFilter implements e.f.c.a.i_2 {
    public static final StateTypeFilter INSTANCE = new StateTypeFilter();

    /**
     * True only for CellSelectedEvent. A non-Event argument throws ClassCastException.
     */
    @Override
    public final boolean e(Object o) {
        return ((Event) o) instanceof CellSelectedEvent;
    }

    private StateTypeFilter() {
    }
}

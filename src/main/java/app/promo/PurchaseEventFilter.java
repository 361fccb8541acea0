package app.promo;

import e.f.c.a.i_2;
import game.event.CellSelectedEvent;

public final class PurchaseEventFilter implements i_2 {
    public static final PurchaseEventFilter instance = new PurchaseEventFilter();

    /**
     * True only for CellSelectedEvent and its subclasses; null yields false.
     */
    @Override
    public final boolean e(Object object) {
        return (object instanceof CellSelectedEvent);
    }

    private PurchaseEventFilter() {
    }
}

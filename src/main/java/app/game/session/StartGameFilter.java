package app.game.session;

import game.event.StartGameEvent;
import game.event.Event;

/**
 * Filter that matches only the start of a game (new, loaded or taken back).
 */
public final class StartGameFilter implements com.google.common.base.Predicate {
    public static final StartGameFilter INSTANCE = new StartGameFilter();

    /**
     * True only for StartGameEvent. A non-Event argument throws ClassCastException.
     */
    @Override
    public final boolean apply(Object o) {
        return ((Event) o) instanceof StartGameEvent;
    }

    private StartGameFilter() {
    }
}

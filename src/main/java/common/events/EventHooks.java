package common.events;

import com.google.common.base.Predicate;

/**
 * Helpers for event subscriptions.
 */
public final class EventHooks {
    private EventHooks() {
    }

    /** Runs the action when the event passes the filter. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void runIfMatches(Predicate filter, Runnable action, Object event) {
        if (filter.apply(event)) {
            action.run();
        }
    }
}

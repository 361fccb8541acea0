package app.gameservices;

import com.google.common.base.Predicate;

import game.event.DailyEvent;
import game.event.GameEvent;

/**
 * Filters for the start-up bus.
 */
public final class EventFilters {

    /** Matches the start-up DailyEvent, after which the score clients may load. */
    public static final Predicate<GameEvent> SIGN_IN = event -> event instanceof DailyEvent;

    private EventFilters() {
    }
}

package app.promo2;

import app.common.callback.Callback;
import game.rating.Rank;

public interface ActionScheduler {
    /**
     * The meaning of the tag, name and ranks is left to implementations.
     */
    void schedule(
        final String sfTag,
        final String name,
        final long timeMillis,
        final Rank sLeft,
        final Rank sRight,
        final Runnable action);

    /**
     * The option value arrives through the callback, not as a return value.
     */
    void fetch(String optionName, Callback<String> callback);
}

package app.promo2;

import app.common.callback.Callback;
import game.rating.Rank;

public interface ActionScheduler {
    /**
     * The meaning of the title, subtitle and ranks is left to implementations.
     */
    void schedule(
        final String title,
        final String subtitle,
        final long timeout,
        final Rank currentRank,
        final Rank newRank,
        final Runnable onShared);

    /**
     * The option value arrives through the callback, not as a return value.
     */
    void fetch(String optionName, Callback<String> callback);
}

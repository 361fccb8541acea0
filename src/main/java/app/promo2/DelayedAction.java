/*
 * Declares one contract: run an action after a delay in milliseconds, given two ranks.
 */
package app.promo2;

import game.rating.Rank;

public interface DelayedAction {
    public void runAfter(long millis, Rank previous, Rank next, Runnable action);
}

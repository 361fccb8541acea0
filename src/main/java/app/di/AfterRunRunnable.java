/*
 * Wraps a task so that, once it finishes, a RewardActionEarned event is published asynchronously
 * on the owner's event bus.
 */
package app.di;

import game.event.RewardActionEarned;

public class AfterRunRunnable implements Runnable {
    public final RewardActions owner;
    public final Runnable runnable;

    public AfterRunRunnable(RewardActions owner, Runnable runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // If this run throws, the event below is not published.
        runnable.run();
        owner.eventBus.publishAsync(new RewardActionEarned());
    }
}

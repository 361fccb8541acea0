/*
 * Checks the event bus's delivery rules. newBus builds each bus with an executor that runs tasks
 * on the calling thread, so every delivery finishes before the next line and the asserts need no
 * waiting. A sticky event reaches the subscribers that exist when it is published and is replayed
 * once to each later subscriber. Dispatched and async events reach only the current subscribers
 * whose filters match.
 */
package game.event;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import org.junit.Test;

import app.di.AdRewardFilter;
import app.di.DailyEventFilter;
import app.promo.AdEventFilter;
import common.events.EventHooks;

public class SimpleEventBusTest {

    /**
     * Runnable::run as the Executor runs each task at once on the caller's thread.
     */
    private static final Provider<Executor> DIRECT = () -> Runnable::run;

    @SuppressWarnings("unchecked")
    private static <E extends Message> EventBus<E> newBus() {
        return (EventBus<E>) new SimpleEventBusFactory<E>(DIRECT).get();
    }

    @Test
    public void stickyDailyEventReachesLaterSubscriberOnce() {
        EventBus<GameEvent> bus = newBus();
        AtomicInteger early = new AtomicInteger();
        // runIfMatches counts only events its filter accepts, as the zero count for the ad filter
        // below shows.
        bus.subscribe(event -> EventHooks.runIfMatches(DailyEventFilter.INSTANCE, early::incrementAndGet, event));

        bus.publishSticky(new DailyEvent());

        AtomicInteger late = new AtomicInteger();
        AtomicInteger restyle = new AtomicInteger();
        bus.subscribe(event -> EventHooks.runIfMatches(DailyEventFilter.INSTANCE, late::incrementAndGet, event));
        bus.subscribe(event -> EventHooks.runIfMatches(AdEventFilter.instance, restyle::incrementAndGet, event));

        // The early subscriber counts the event once and is not fed it again when later
        // subscribers join.
        assertEquals(1, early.get());
        assertEquals(1, late.get());
        assertEquals(0, restyle.get());
    }

    @Test
    public void dispatchReachesOnlyMatchingListenersAndIsNotReplayed() {
        EventBus<Event> bus = newBus();
        AtomicInteger resized = new AtomicInteger();
        AtomicInteger rewarded = new AtomicInteger();
        bus.subscribe(event -> EventHooks.runIfMatches(app.ads.ScreenResizedFilter.INSTANCE, resized::incrementAndGet, event));
        bus.subscribe(event -> EventHooks.runIfMatches(AdRewardFilter.INSTANCE, rewarded::incrementAndGet, event));

        bus.dispatch(new ScreenResized());
        // With the direct executor, the async publish is delivered before this call returns.
        bus.publishAsync(new AdRewardEvent());
        AtomicInteger late = new AtomicInteger();
        // This listener accepts any event, so its zero count shows that neither non-sticky event
        // is replayed.
        bus.subscribe(event -> late.incrementAndGet());

        assertEquals(1, resized.get());
        assertEquals(1, rewarded.get());
        assertEquals(0, late.get());
    }
}

/*
 * Forwards the SimpleEventBus<Event> from its provider through a null check and returns it as a
 * raw Object.
 */
package app.game.factory;

import game.event.Event;
import game.event.SimpleEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventBusFactory implements Factory {
  public final GameModule module;

  public final Provider<SimpleEventBus<Event>> simpleEventBusProvider;

  public EventBusFactory(GameModule module,
                    Provider<SimpleEventBus<Event>> simpleEventBusProvider) {
    this.module = module;
    this.simpleEventBusProvider = simpleEventBusProvider;
  }

  @Override
  public Object get() {
    // Whether callers share one bus depends on how that provider is scoped; this factory caches
    // nothing and asks the provider on every get().
    SimpleEventBus<Event> eventBus = simpleEventBusProvider.get();
    Preconditions.checkNotNull(eventBus, "Cannot return null from a non-@Nullable @Provides method");
    return eventBus;
  }
}

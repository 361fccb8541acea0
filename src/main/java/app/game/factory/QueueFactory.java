package app.game.factory;

import app.common.util.BoardUtil;
import game.event.Event;
import game.event.SimpleEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueFactory implements Factory {
  public final GameModule module;

  public final Provider<SimpleEventBus<Event>> simpleEventBusProvider;

  public QueueFactory(GameModule module,
                    Provider<SimpleEventBus<Event>> simpleEventBusProvider) {
    this.module = module;
    this.simpleEventBusProvider = simpleEventBusProvider;
  }

  @Override
  public Object get() {
    SimpleEventBus<Event> eventBus = simpleEventBusProvider.get();
    BoardUtil.checkNotNull(eventBus, "Cannot return null from a non-@Nullable @Provides method");
    return eventBus;
  }
}

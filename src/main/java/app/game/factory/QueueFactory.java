package app.game.factory;

import app.game.common.util.BoardUtil;
import game.event.Event;
import game.event.SimpleEventBus;

import f.b.c_2;

import j.a.a;

public final class QueueFactory implements c_2 {
  public final GameModule module;

  public final a<SimpleEventBus<Event>> simpleEventBusProvider;

  public QueueFactory(GameModule module,
                    a<SimpleEventBus<Event>> simpleEventBusProvider) {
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

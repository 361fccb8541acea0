package app.di;

import game.event.GameEvent;
import game.event.SimpleEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns whatever busProvider yields, as a SimpleEventBus of GameEvent. A null goes to
 * Preconditions.checkNotNull with the non-nullable binding message.
 */
public final class GameEventBusFactory implements Factory {
  public final SessionModule module;

  public final Provider<SimpleEventBus<GameEvent>> busProvider;

  public GameEventBusFactory(
      SessionModule module,
      Provider<SimpleEventBus<GameEvent>> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public Object get() {
    SimpleEventBus<GameEvent> bus = busProvider.get();
    Preconditions.checkNotNull(bus, "Cannot return null from a non-@Nullable @Provides method");
    return bus;
  }
}

package app.game.factory;

import app.game.common.util.BoardUtil;
import app.game.data.collection.EmptyCollection;

import dagger.internal.Factory;

public final class ClockFactory implements Factory {
  public final GameModule module;

  public ClockFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    EmptyCollection collection = new EmptyCollection<>();
    BoardUtil.checkNotNull(collection, "Cannot return null from a non-@Nullable @Provides method");
    return collection;
  }
}

package app.game.factory;

import app.common.util.BoardUtil;
import app.game.util.holder.EmptyCollection;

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

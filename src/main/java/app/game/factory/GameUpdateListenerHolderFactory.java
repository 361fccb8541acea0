/*
 * Each get() returns a new raw ValueHolder, so no two callers share one; the null check cannot
 * fail because new never yields null.
 */
package app.game.factory;

import app.game.util.holder.ValueHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameUpdateListenerHolderFactory implements Factory {
  public final GameModule module;

  public GameUpdateListenerHolderFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ValueHolder holder = new ValueHolder<>();
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}

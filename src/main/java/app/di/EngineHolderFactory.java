package app.di;

import app.ai.SearchEngineFactory;
import app.ai.search.RandomMoveEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() wraps a new RandomMoveEngine in a new EngineHolder, so callers never share an
 * engine instance.
 */
public final class EngineHolderFactory implements Factory {
  public final CheckersBoardModule module;

  public EngineHolderFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    SearchEngineFactory.EngineHolder holder =
        new SearchEngineFactory.EngineHolder<>(new RandomMoveEngine());
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}

package app.di;

import app.ai.SearchEngineFactory;
import app.ai.search.RandomMoveEngine;
import app.common.util.BoardUtil;

import dagger.internal.Factory;

/**
 * Each get() wraps a new RandomMoveEngine in a new EngineHolder, so callers never share an
 * engine instance.
 */
public final class ModuleResultAdapterFactory implements Factory {
  public final CheckersBoardModule module;

  public ModuleResultAdapterFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    SearchEngineFactory.EngineHolder engineProvider =
        new SearchEngineFactory.EngineHolder<>(new RandomMoveEngine());
    BoardUtil.checkNotNull(engineProvider, "Cannot return null from a non-@Nullable @Provides method");
    return engineProvider;
  }
}

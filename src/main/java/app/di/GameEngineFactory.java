/*
 * Supplies the CheckersGame engine by asking an injected provider for it; whether callers share
 * one engine or get new ones depends on that provider, and a null result is rejected with
 * NullPointerException.
 */
package app.di;

import game.checkers.engine.CheckersGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameEngineFactory implements Factory {
  public final CheckersBoardModule module;
  public final Provider<CheckersGame> engineProvider;

  public GameEngineFactory(CheckersBoardModule module,
      Provider<CheckersGame> engineProvider) {
    this.module = module;
    this.engineProvider = engineProvider;
  }

  @Override
  public Object get() {
    CheckersGame engine = engineProvider.get();
    Preconditions.checkNotNull(engine, "Cannot return null from a non-@Nullable @Provides method");
    return engine;
  }
}

package app.di;

import game.checkers.engine.CheckersGame;
import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class GameEngineFactory implements c_2 {
  public final CheckersBoardModule module;
  public final a<CheckersGame> engineProvider;

  public GameEngineFactory(CheckersBoardModule module,
      a<CheckersGame> engineProvider) {
    this.module = module;
    this.engineProvider = engineProvider;
  }

  /**
   * Returns the same engine object engineProvider gives. Whether callers share one depends on that
   * provider alone.
   */
  @Override
  public Object get() {
    CheckersGame engine = engineProvider.get();
    BoardUtil.checkNotNull(engine, "Cannot return null from a non-@Nullable @Provides method");
    return engine;
  }
}

package app.game.factory;

import app.game.common.util.BoardUtil;
import app.tiles.F1KeyHandler;

import f.b.c_2;

import j.a.a;

public final class GameSessionFactory implements c_2 {
  public final GameModule module;

  public final a<F1KeyHandler> f1KeyHandlerProvider;

  public GameSessionFactory(GameModule module,
                    a<F1KeyHandler> f1KeyHandlerProvider) {
    this.module = module;
    this.f1KeyHandlerProvider = f1KeyHandlerProvider;
  }

  @Override
  public Object get() {
    F1KeyHandler handler = f1KeyHandlerProvider.get();
    BoardUtil.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}

package app.game.factory;

import app.game.common.util.BoardUtil;
import app.game.screens.BoardMoveProvider;
import app.game.screens.ScreenSource;

import f.b.c_2;

import j.a.a;

public final class BoardMoveProviderFactory implements c_2 {
  public final GameServicesModule module;

  public final a<ScreenSource> screenSourceProvider;

  public BoardMoveProviderFactory(GameServicesModule module,
                    a<ScreenSource> screenSourceProvider) {
    this.module = module;
    this.screenSourceProvider = screenSourceProvider;
  }

  @Override
  public Object get() {
    ScreenSource screenSource = screenSourceProvider.get();
    BoardMoveProvider provider = screenSource::resolve;
    BoardUtil.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}

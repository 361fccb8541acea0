package app.di;

import game.checkers.session.UiMoveSource;
import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class StoreFactory implements c_2 {
  public final CheckersBoardModule module;
  public final a<UiMoveSource> storeProvider;

  public StoreFactory(CheckersBoardModule module,
      a<UiMoveSource> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * Hands out the UiMoveSource from storeProvider as is. Instance sharing is decided there, not
   * here.
   */
  @Override
  public Object get() {
    UiMoveSource store = storeProvider.get();
    BoardUtil.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}

package app.di;

import game.checkers.session.UiMoveSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveSourceFactory implements Factory {
  public final CheckersBoardModule module;
  public final Provider<UiMoveSource> storeProvider;

  public MoveSourceFactory(CheckersBoardModule module,
      Provider<UiMoveSource> storeProvider) {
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
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}

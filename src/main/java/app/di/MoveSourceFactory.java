/*
 * Supplies a UiMoveSource through Dagger's Factory interface by delegating to an injected provider
 * and rejecting null results. The constructor stores the provider, and every get() call reads a
 * fresh value from it.
 */
package app.di;

import game.checkers.session.UiMoveSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveSourceFactory implements Factory {
  public final CheckersBoardModule module;
  public final Provider<UiMoveSource> uiMoveSourceProvider;

  public MoveSourceFactory(CheckersBoardModule module,
      Provider<UiMoveSource> uiMoveSourceProvider) {
    this.module = module;
    this.uiMoveSourceProvider = uiMoveSourceProvider;
  }

  /**
   * Hands out the UiMoveSource from uiMoveSourceProvider as is. Instance sharing is decided there,
   * not here.
   */
  @Override
  public Object get() {
    UiMoveSource moveSource = uiMoveSourceProvider.get();
    // A null from the provider throws a NullPointerException carrying this message rather than
    // being returned to the caller.
    Preconditions.checkNotNull(moveSource, "Cannot return null from a non-@Nullable @Provides method");
    return moveSource;
  }
}

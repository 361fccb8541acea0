/*
 * Passes the BoardLayout callback through from its provider for the board graph; each get() asks
 * the provider again, so sharing follows that provider's scope.
 */
package app.di;

import app.menu.GameScreen.BoardLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutCallbackFactory implements Factory<BoardLayout> {
  public final CheckersBoardModule module;

  public final Provider<BoardLayout> provider;

  public LayoutCallbackFactory(CheckersBoardModule module, Provider<BoardLayout> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BoardLayout get() {
    BoardLayout layout = provider.get();
    // A null layout throws here instead of reaching the screen.
    Preconditions.checkNotNull(layout, "Cannot return null from a non-@Nullable @Provides method");
    return layout;
  }
}

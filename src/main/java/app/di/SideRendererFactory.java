/*
 * Supplies the board's side renderer as a NoOpSideRenderer from an injected provider, adding only
 * a null check; get() is typed Object, so the requester casts to the renderer type.
 */
package app.di;

import game.board.view.NoOpSideRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SideRendererFactory implements Factory {
  public final CheckersBoardModule module;
  public final Provider<NoOpSideRenderer> rendererProvider;

  public SideRendererFactory(CheckersBoardModule module, Provider<NoOpSideRenderer> rendererProvider) {
    this.module = module;
    this.rendererProvider = rendererProvider;
  }

  /**
   * Yields a NoOpSideRenderer, passed on from rendererProvider without caching.
   */
  @Override
  public Object get() {
    NoOpSideRenderer renderer = rendererProvider.get();
    // A null renderer throws NullPointerException with the binding message.
    Preconditions.checkNotNull(renderer, "Cannot return null from a non-@Nullable @Provides method");
    return renderer;
  }
}

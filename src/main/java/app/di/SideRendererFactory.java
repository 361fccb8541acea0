package app.di;

import game.board.view.NoOpSideRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SideRendererFactory implements Factory {
  public final CheckersBoardModule module;
  public final Provider<NoOpSideRenderer> resultProvider;

  public SideRendererFactory(CheckersBoardModule module, Provider<NoOpSideRenderer> resultProvider) {
    this.module = module;
    this.resultProvider = resultProvider;
  }

  /**
   * Despite the field name, this yields a NoOpSideRenderer, passed on from resultProvider without
   * caching.
   */
  @Override
  public Object get() {
    NoOpSideRenderer result = resultProvider.get();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

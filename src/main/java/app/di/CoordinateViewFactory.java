/*
 * Hands on the MoveArrowView from provider unchanged, typed as Factory<MoveArrowView> so callers
 * need no cast. Whether views are shared depends on that provider's scope.
 */
package app.di;

import app.moves.view.MoveArrowView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinateViewFactory implements Factory<MoveArrowView> {
  public final CheckersBoardModule module;

  public final Provider<MoveArrowView> provider;

  public CoordinateViewFactory(CheckersBoardModule module, Provider<MoveArrowView> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MoveArrowView get() {
    MoveArrowView view = provider.get();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}

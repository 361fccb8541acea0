/*
 * Adapts the injected ScreenSource into a BoardMoveProvider whose lookups all forward to
 * ScreenSource.resolve.
 */
package app.game.factory;

import app.game.screens.BoardMoveProvider;
import app.game.screens.ScreenSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoardMoveProviderFactory implements Factory {
  public final GameServicesModule module;

  public final Provider<ScreenSource> screenSourceProvider;

  public BoardMoveProviderFactory(GameServicesModule module,
                    Provider<ScreenSource> screenSourceProvider) {
    this.module = module;
    this.screenSourceProvider = screenSourceProvider;
  }

  @Override
  public Object get() {
    ScreenSource screenSource = screenSourceProvider.get();
    // The method reference binds the screenSource fetched on this call, so a later change in what
    // the provider returns does not reach a provider built earlier. If that source is null, Java
    // throws NullPointerException here.
    BoardMoveProvider provider = screenSource::resolve;
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}

/*
 * Hands out the F1KeyHandler from its provider after a null check, typed as Object because the
 * Factory is raw.
 */
package app.game.factory;

import app.tiles.F1KeyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyHandlerFactory implements Factory {
  public final GameModule module;

  public final Provider<F1KeyHandler> f1KeyHandlerProvider;

  public KeyHandlerFactory(GameModule module,
                    Provider<F1KeyHandler> f1KeyHandlerProvider) {
    this.module = module;
    this.f1KeyHandlerProvider = f1KeyHandlerProvider;
  }

  @Override
  public Object get() {
    // No caching here: each get() asks the provider again.
    F1KeyHandler handler = f1KeyHandlerProvider.get();
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}

/*
 * Hands out the checkers SearchEngineFactory typed to CheckersPieceMove by forwarding each get()
 * to the wrapped provider, so whether callers share one engine factory depends on that provider's
 * scope.
 */
package app.di;

import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

import app.ai.SearchEngineFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineFactoryFactory implements Factory<SearchEngineFactory<CheckersPieceMove>> {
  public final CheckersBoardModule module;

  public final Provider<SearchEngineFactory<CheckersPieceMove>> provider;

  public EngineFactoryFactory(CheckersBoardModule module,
      Provider<SearchEngineFactory<CheckersPieceMove>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SearchEngineFactory<CheckersPieceMove> get() {
    // The provider is asked again on every call; nothing is cached here.
    SearchEngineFactory<CheckersPieceMove> engineFactory = provider.get();
    // A null from the provider throws NullPointerException rather than reaching callers.
    Preconditions.checkNotNull(engineFactory, "Cannot return null from a non-@Nullable @Provides method");
    return engineFactory;
  }
}

/*
 * Supplies the PromoHandler from the injected provider, adding only a null check; the
 * ActivityModule is stored but get never reads it.
 */
package app.di;

import app.promo2.PromoHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlerFactory implements Factory {
  public final ActivityModule module;
  public final Provider<PromoHandler> handlerProvider;

  public HandlerFactory(ActivityModule module,
      Provider<PromoHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public Object get() {
    PromoHandler promoHandler = handlerProvider.get();
    // A null handler fails here with this message instead of reaching callers.
    Preconditions.checkNotNull(promoHandler, "Cannot return null from a non-@Nullable @Provides method");
    return promoHandler;
  }
}

package app.di;

import app.promo2.PromoHandler;
import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class HandlerFactory implements c_2 {
  public final ActivityModule module;
  public final a<PromoHandler> handlerProvider;

  public HandlerFactory(ActivityModule module,
      a<PromoHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Returns whatever handlerProvider yields, unwrapped. The only added step is the non-null check.
   */
  @Override
  public Object get() {
    PromoHandler promoHandler = handlerProvider.get();
    BoardUtil.checkNotNull(promoHandler, "Cannot return null from a non-@Nullable @Provides method");
    return promoHandler;
  }
}

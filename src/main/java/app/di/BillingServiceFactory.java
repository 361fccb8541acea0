package app.di;

import app.gameservices.GameServicesController;
import app.gameservices.GamesService;
import app.platform.Platform;
import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class BillingServiceFactory implements c_2 {
  public final ActivityModule module;
  public final a<Platform> billingModeProvider;
  public final a<GameServicesController> googleProvider;
  public final a<GamesService> defaultProvider;

  public BillingServiceFactory(
      ActivityModule module,
      a<Platform> billingModeProvider,
      a<GameServicesController> googleProvider,
      a<GamesService> defaultProvider) {
    this.module = module;
    this.billingModeProvider = billingModeProvider;
    this.googleProvider = googleProvider;
    this.defaultProvider = defaultProvider;
  }

  @Override
  public Object get() {
    // All three providers are queried on every call, so the controller is created even on
    // platforms that then discard it.
    Platform mode = billingModeProvider.get();
    Object service = googleProvider.get();
    GamesService defaultBilling = defaultProvider.get();
    // Only Google builds use the Google game services controller.
    if (mode != Platform.GOOGLE && mode != Platform.GOOGLE_INSTANT) {
      // A null platform also reaches this branch and gets the default service.
      service = defaultBilling;
    }
    BoardUtil.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}

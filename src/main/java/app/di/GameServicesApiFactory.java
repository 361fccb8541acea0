package app.di;

import app.gameservices.GameServicesController;
import app.gameservices.GamesService;
import app.platform.Platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameServicesApiFactory implements Factory {
  public final ActivityModule module;
  public final Provider<Platform> billingModeProvider;
  public final Provider<GameServicesController> googleProvider;
  public final Provider<GamesService> defaultProvider;

  public GameServicesApiFactory(
      ActivityModule module,
      Provider<Platform> billingModeProvider,
      Provider<GameServicesController> googleProvider,
      Provider<GamesService> defaultProvider) {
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
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}

/*
 * Dagger factory that builds a new AppExitHandler on every get, taking the platform and the
 * ad-removal store from their providers at that moment rather than at construction. The returned
 * handler's activity is left null.
 */
package app.di;

import app.ads.AdRemovalStore;
import app.platform.Platform;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppExitHandlerFactory implements Factory<AppExitHandler> {
  public final Provider<Platform> platformProvider;

  public final Provider<AdRemovalStore> adRemovalStoreProvider;

  public AppExitHandlerFactory(Provider<Platform> platformProvider,
      Provider<AdRemovalStore> adRemovalStoreProvider) {
    this.platformProvider = platformProvider;
    this.adRemovalStoreProvider = adRemovalStoreProvider;
  }

  @Override
  public AppExitHandler get() {
    return new AppExitHandler(platformProvider.get(), adRemovalStoreProvider.get());
  }
}

/*
 * Supplies the AdsController of the activity graph by asking the wrapped provider on every get(),
 * with no caching of its own.
 */
package app.di;

import app.ads.AdsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DispatcherFactory implements Factory<AdsController> {
  public final ActivityModule module;

  public final Provider<AdsController> provider;

  public DispatcherFactory(ActivityModule module, Provider<AdsController> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AdsController get() {
    AdsController controller = provider.get();
    // A null controller throws NullPointerException with Dagger's non-nullable binding message.
    Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    return controller;
  }
}

/*
 * Supplies the AdManager from adProvider unchanged. It fails fast through
 * Preconditions.checkNotNull when that provider yields null.
 */
package app.di;

import app.ads.AdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsApiFactory implements Factory {
  public final CheckersBoardModule module;
  public final Provider<AdManager> adProvider;

  public AdsApiFactory(CheckersBoardModule module, Provider<AdManager> adProvider) {
    this.module = module;
    this.adProvider = adProvider;
  }

  @Override
  public Object get() {
    AdManager ad = adProvider.get();
    // A null here throws a NullPointerException with this message, so it never reaches the classes
    // that receive the ad manager.
    Preconditions.checkNotNull(ad, "Cannot return null from a non-@Nullable @Provides method");
    return ad;
  }
}

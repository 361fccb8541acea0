package app.di;

import app.ads.AdSize;
import app.ads.AdsConfig;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new AdsConfig with two fixed unit ids and the BANNER_HIGH_FULLSCREEN
 * size.
 */
public final class AdsConfigFactory implements Factory {
  public final ProvidersModule module;

  public AdsConfigFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    AdsConfig adUnit = new AdsConfig("AD_UNIT_ID_PLACEHOLDER_1",
        "AD_UNIT_ID_PLACEHOLDER_2", AdSize.BANNER_HIGH_FULLSCREEN);
    Preconditions.checkNotNull(adUnit, "Cannot return null from a non-@Nullable @Provides method");
    return adUnit;
  }
}

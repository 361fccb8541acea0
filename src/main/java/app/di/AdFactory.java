package app.di;

import app.ads.AdManager;
import app.common.util.BoardUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdFactory implements Factory {
  public final CheckersBoardModule module;
  public final Provider<AdManager> adProvider;

  public AdFactory(CheckersBoardModule module, Provider<AdManager> adProvider) {
    this.module = module;
    this.adProvider = adProvider;
  }

  /**
   * The AdManager comes straight from adProvider. This factory holds no instance of its own.
   */
  @Override
  public Object get() {
    AdManager ad = adProvider.get();
    BoardUtil.checkNotNull(ad, "Cannot return null from a non-@Nullable @Provides method");
    return ad;
  }
}

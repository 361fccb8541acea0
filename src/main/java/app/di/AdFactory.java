package app.di;

import app.ads.AdManager;
import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class AdFactory implements c_2 {
  public final CheckersBoardModule module;
  public final a<AdManager> adProvider;

  public AdFactory(CheckersBoardModule module, a<AdManager> adProvider) {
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

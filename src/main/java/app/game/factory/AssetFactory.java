package app.game.factory;

import app.game.common.util.BoardUtil;
import game.rating.DefaultRatingSystem;

import f.b.c_2;

import j.a.a;

public final class AssetFactory implements c_2 {
  public final GameServicesModule module;

  public final a<DefaultRatingSystem> defaultRatingSystemProvider;

  public AssetFactory(GameServicesModule module,
                    a<DefaultRatingSystem> defaultRatingSystemProvider) {
    this.module = module;
    this.defaultRatingSystemProvider = defaultRatingSystemProvider;
  }

  @Override
  public Object get() {
    DefaultRatingSystem ratingSystem = defaultRatingSystemProvider.get();
    BoardUtil.checkNotNull(ratingSystem, "Cannot return null from a non-@Nullable @Provides method");
    return ratingSystem;
  }
}

package app.game.factory;

import app.common.util.BoardUtil;
import game.rating.DefaultRatingSystem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetFactory implements Factory {
  public final GameServicesModule module;

  public final Provider<DefaultRatingSystem> defaultRatingSystemProvider;

  public AssetFactory(GameServicesModule module,
                    Provider<DefaultRatingSystem> defaultRatingSystemProvider) {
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

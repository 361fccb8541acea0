package app.game.factory;

import app.common.util.BoardUtil;

import dagger.internal.Factory;

public final class NullRatingFactory implements Factory {
  public final PlaceholderServiceModule module;

  public NullRatingFactory(PlaceholderServiceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    NullRatingService service = NullRatingService.INSTANCE;
    BoardUtil.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}

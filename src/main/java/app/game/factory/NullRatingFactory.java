package app.game.factory;

import app.game.common.util.BoardUtil;

import f.b.c_2;

public final class NullRatingFactory implements c_2 {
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

package app.game.factory;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NullRatingFactory implements Factory {
  public final PlaceholderServiceModule module;

  public NullRatingFactory(PlaceholderServiceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    NullRatingService service = NullRatingService.INSTANCE;
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}

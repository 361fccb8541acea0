package app.game.factory;

import app.menu.ScreenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MethodRefFactory implements Factory {
  public final PlaceholderMoveModule module;

  public MethodRefFactory(PlaceholderMoveModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ScreenFactory source = PlaceholderMoveModule::createPlaceholderMoveService;
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}

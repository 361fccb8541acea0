package app.game.factory;

import app.common.util.BoardUtil;
import app.menu.ScreenFactory;

import dagger.internal.Factory;

public final class MethodRefFactory implements Factory {
  public final PlaceholderMoveModule module;

  public MethodRefFactory(PlaceholderMoveModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ScreenFactory source = PlaceholderMoveModule::createPlaceholderMoveService;
    BoardUtil.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}

package app.game.factory;

import app.common.util.BoardUtil;
import app.game.screens.GameScreenSource;

import dagger.internal.Factory;

public final class MethodRefFactory implements Factory {
  public final PlaceholderMoveModule module;

  public MethodRefFactory(PlaceholderMoveModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    GameScreenSource source = PlaceholderMoveModule::createPlaceholderMoveService;
    BoardUtil.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}

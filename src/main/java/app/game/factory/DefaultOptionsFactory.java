package app.game.factory;

import app.common.util.BoardUtil;
import app.game.screen.FeatureFlags;

import dagger.internal.Factory;

public final class DefaultOptionsFactory implements Factory {
  public final PlaceholderMoveModule module;

  public DefaultOptionsFactory(PlaceholderMoveModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    FeatureFlags flags = new FeatureFlags(false, null, false);
    BoardUtil.checkNotNull(flags, "Cannot return null from a non-@Nullable @Provides method");
    return flags;
  }
}

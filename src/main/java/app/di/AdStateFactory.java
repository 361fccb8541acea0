package app.di;

import app.menu.MenuScreen.OnlineMode;
import app.common.util.BoardUtil;

import dagger.internal.Factory;

public final class AdStateFactory implements Factory<OnlineMode> {
  public final CheckersBoardModule module;

  public AdStateFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public OnlineMode get() {
    // Always built with false, as a fresh instance on every call.
    OnlineMode mode = new OnlineMode(false);
    BoardUtil.checkNotNull(mode, "Cannot return null from a non-@Nullable @Provides method");
    return mode;
  }
}

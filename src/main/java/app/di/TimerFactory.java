package app.di;

import app.menu.NewGameFlag;
import app.common.util.BoardUtil;

import dagger.internal.Factory;

public final class TimerFactory implements Factory {

  public final CheckersBoardModule module;

  public TimerFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Always a fresh NewGameFlag set to false, so no caller inherits another caller's flag.
    NewGameFlag flag = new NewGameFlag(false);
    BoardUtil.checkNotNull(flag, "Cannot return null from a non-@Nullable @Provides method");
    return flag;
  }
}

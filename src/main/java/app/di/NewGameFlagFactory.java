/*
 * Each get() returns a new NewGameFlag constructed with false, so every requester starts from its
 * own flag set to false.
 */
package app.di;

import app.menu.NewGameFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewGameFlagFactory implements Factory {

  public final CheckersBoardModule module;

  public NewGameFlagFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    NewGameFlag flag = new NewGameFlag(false);
    Preconditions.checkNotNull(flag, "Cannot return null from a non-@Nullable @Provides method");
    return flag;
  }
}

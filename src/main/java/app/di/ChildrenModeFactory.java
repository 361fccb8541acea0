/*
 * Each get() returns a new ChildrenMode built with false. The checkNotNull on it can never fail,
 * since the value comes straight from new.
 */
package app.di;

import app.menu.MenuScreen.ChildrenMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildrenModeFactory implements Factory {
  public final CheckersBoardModule module;

  public ChildrenModeFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ChildrenMode mode = new ChildrenMode(false);
    Preconditions.checkNotNull(mode, "Cannot return null from a non-@Nullable @Provides method");
    return mode;
  }
}

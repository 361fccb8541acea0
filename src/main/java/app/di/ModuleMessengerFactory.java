package app.di;

import app.common.util.BoardUtil;

import dagger.internal.Factory;

/**
 * Each get() builds a new NavigationBase bound to the CheckersBoardModule this factory was constructed
 * with.
 */
public final class ModuleMessengerFactory implements Factory {
  public final CheckersBoardModule module;

  public ModuleMessengerFactory(CheckersBoardModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    NavigationBase navigation = new NavigationBase(module);
    BoardUtil.checkNotNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
    return navigation;
  }
}

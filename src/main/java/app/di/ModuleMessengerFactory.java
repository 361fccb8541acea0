package app.di;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
    Preconditions.checkNotNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
    return navigation;
  }
}

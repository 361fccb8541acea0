/*
 * Dagger factory whose get returns a ScreenFactory backed by the static
 * PlaceholderMoveModule.createPlaceholderScreen method.
 */
package app.game.factory;

import app.menu.ScreenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenFactoryFactory implements Factory {
  public final PlaceholderMoveModule module;

  public ScreenFactoryFactory(PlaceholderMoveModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Only a method reference is made here, so no screen is built until the ScreenFactory is
    // called.
    ScreenFactory source = PlaceholderMoveModule::createPlaceholderScreen;
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}

/*
 * Provides a menu screen by fetching a MenuScreenFactory on each get and returning what its create
 * produces, after checking that the result is not null.
 */
package app.game.factory;

import app.menu.MenuScreen;
import app.menu.MenuScreenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuFactory implements Factory {
  public final GameModule module;

  public final Provider<MenuScreenFactory> menuScreenFactoryProvider;

  public MenuFactory(GameModule module,
                    Provider<MenuScreenFactory> menuScreenFactoryProvider) {
    this.module = module;
    this.menuScreenFactoryProvider = menuScreenFactoryProvider;
  }

  @Override
  public Object get() {
    MenuScreenFactory factory = menuScreenFactoryProvider.get();
    // The factory is fetched again before each create, so no screen is cached here.
    MenuScreen screen = factory.create();
    Preconditions.checkNotNull(screen, "Cannot return null from a non-@Nullable @Provides method");
    return screen;
  }
}

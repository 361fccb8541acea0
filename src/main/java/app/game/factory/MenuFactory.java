package app.game.factory;

import app.common.util.BoardUtil;
import app.menu.MenuScreen;
import app.menu.MenuScreenFactory;

import dagger.internal.Factory;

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
    MenuScreen screen = factory.create();
    BoardUtil.checkNotNull(screen, "Cannot return null from a non-@Nullable @Provides method");
    return screen;
  }
}

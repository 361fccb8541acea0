package app.game.factory;

import app.game.common.util.BoardUtil;
import app.game.home.MenuScreen;
import app.game.home.MenuScreenFactory;

import f.b.c_2;

import j.a.a;

public final class MenuFactory implements c_2 {
  public final GameModule module;

  public final a<MenuScreenFactory> menuScreenFactoryProvider;

  public MenuFactory(GameModule module,
                    a<MenuScreenFactory> menuScreenFactoryProvider) {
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

package app.game.menu;

import java.util.List;

/**
 * The desktop menu bar: its menus in order.
 */
public final class MenuModel {
    public final List<Menu> menus;

    public MenuModel(List<Menu> menus) {
        this.menus = menus;
    }
}

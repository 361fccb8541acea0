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

    /**
     * Runs the item whose shortcut is this key, as the menu bar does on Cmd or Ctrl and the key;
     * false when no item has it.
     */
    public boolean runShortcut(char key) {
        for (Menu menu : menus) {
            for (MenuItem item : menu.items) {
                if (item.shortcut != null && item.shortcut == key) {
                    item.action.run();
                    return true;
                }
            }
        }
        return false;
    }
}

package app.game.menu;

/**
 * An item of the desktop menu bar: a label, an optional shortcut key and its action. A separator
 * has neither label nor action.
 */
public final class MenuItem {
    public final String label;
    public final Character shortcut;
    public final Runnable action;

    public MenuItem(String label, Character shortcut, Runnable action) {
        this.label = label;
        this.shortcut = shortcut;
        this.action = action;
    }

    public static MenuItem separator() {
        return new MenuItem(null, null, null);
    }

    public static MenuItem link(String label, Character shortcut, Runnable action) {
        return new MenuItem(label, shortcut, action);
    }

    public boolean isSeparator() {
        return label == null;
    }
}

/*
 * Plain holder for a menu: an id, a title, and a mutable list of items, each pairing a label with
 * the Runnable to run when it is chosen.
 */
package app.promo;

import java.util.ArrayList;
import java.util.List;

public final class MenuModel {
    /**
     * Starts empty, and getItems returns this same list, so callers add or remove entries in place
     * instead of passing them in.
     */
    public final List<MenuItem> items = new ArrayList<>();
    public final String id;
    public final String title;

    public MenuModel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public final List<MenuItem> getItems() {
        return this.items;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * One menu entry; the Runnable is stored as given and is not called here.
     */
    public static class MenuItem {

        public final String label;
        public final Runnable action;
        /**
         * The label is an icon glyph (ButtonAction), drawn with the icon font.
         */
        public final boolean icon;

        /**
         * Text entries use this constructor, which passes icon as false.
         */
        public MenuItem(String label, Runnable action) {
            this(label, action, false);
        }

        public MenuItem(String label, Runnable action, boolean icon) {
            this.label = label;
            this.action = action;
            this.icon = icon;
        }

        public final Runnable getAction() {
            return this.action;
        }

        public final String getLabel() {
            return this.label;
        }
    }
}

package app.menu;

import app.promo2.AdFree;
import e.g.e2.FrameStyle;
import promo.Strings;

import java.util.List;

/**
 * The board themes on offer, in the order shown, each with its frame and its price in coins.
 */
public class ThemeList {
    public final List<Theme> themes;

    public ThemeList(List<? extends Theme> themes) {
        this.themes = java.util.Collections.unmodifiableList(themes);
    }

    /** One theme; the name "" is the default look. */
    public static class Theme {
        public final String name;
        public final FrameStyle frameStyle;
        public final int price;

        public Theme(String name, FrameStyle frameStyle, int price) {
            this.name = name;
            this.frameStyle = frameStyle;
            this.price = price;
        }

        public String getId() {
            return name;
        }

        /** The preview picture of the theme: themes/&lt;name&gt;.png, themes/default.png for "". */
        public static String imagePath(Theme theme, AdFree adFree, Strings strings) {
            return "themes/" + (theme.name.isEmpty() ? "default" : theme.name) + ".png";
        }
    }

    /** The catalogue's name for a theme. */
    public static class Entry extends Theme {
        public Entry(String name, FrameStyle frameStyle, int price) {
            super(name, frameStyle, price);
        }
    }
}

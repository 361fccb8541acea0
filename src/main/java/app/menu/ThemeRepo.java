package app.menu;

import app.edition.Difficulty;
import app.settings.Settings;

/**
 * The themes of this edition and which of them the player owns.
 */
public class ThemeRepo {
    public final Difficulty edition;
    public final Settings settings;

    public ThemeRepo(Difficulty edition, Settings settings) {
        this.edition = edition;
        this.settings = settings;
    }

    /** The key of the flag that says the theme is owned. */
    public static String purchasedKey(String themeId) {
        return "theme_purchased_" + themeId;
    }

    public ThemeList loadThemes() {
        return edition == Difficulty.PAID ? ThemeCatalog.paidThemes : ThemeCatalog.freeThemes;
    }

    public void markPurchased(ThemeList.Theme theme) {
        settings.set(purchasedKey(theme.getId()));
    }
}

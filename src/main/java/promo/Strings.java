package promo;

/**
 * The theme chooser's string resources; only passed through to ThemeList.Theme.imagePath, which
 * reads none of them.
 */
public final class Strings {
}

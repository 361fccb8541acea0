package com.game.theme;

/**
 * The colours the widgets are drawn in.
 */
public final class GameTheme {
    public final ThemeStyles styles;

    public GameTheme(ThemeStyles styles) {
        this.styles = styles;
    }
}

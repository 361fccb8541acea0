package app.menu;

/**
 * Runnable behind the game screen's theme button: asks the owner's controller to open the theme
 * chooser, as the menu's theme button does.
 */
public final class ThemeChooserAction implements Runnable {
    public final GameScreen owner;

    public ThemeChooserAction(GameScreen owner) {this.owner = owner;}

    @Override
    public final void run() {owner.controller.showThemeChooser();}
}

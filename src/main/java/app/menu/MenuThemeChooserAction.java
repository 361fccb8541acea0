package app.menu;

/**
 * Runnable that calls showThemeChooser on the owner's gameController; owner must be non-null.
 */
public final class MenuThemeChooserAction implements Runnable {
    public final MenuScreen owner;

    public MenuThemeChooserAction(MenuScreen owner) {this.owner = owner;}

    @Override
    public final void run() {owner.gameController.showThemeChooser();}
}

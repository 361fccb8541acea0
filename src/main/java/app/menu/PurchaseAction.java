/*
 * Packages a theme purchase as a Runnable, so it can run at once or be handed to a confirmation.
 * run forwards the theme, price and button holder to the chooser's purchase.
 */
package app.menu;

import app.game.util.holder.ValueHolder;
import ui.widgets.DimmableButton;

public final class PurchaseAction implements Runnable {
    public final ThemeChooser chooser;
    public final ThemeList.Theme theme;
    public final int price;
    public final ValueHolder<DimmableButton> buttonHolder;

    public PurchaseAction(ThemeChooser chooser,
                          ThemeList.Theme theme,
                          int price,
                          ValueHolder<DimmableButton> buttonHolder) {
        this.chooser = chooser;
        this.theme = theme;
        this.price = price;
        this.buttonHolder = buttonHolder;
    }

    @Override
    public final void run() {
        chooser.purchase(theme, price, buttonHolder);
    }
}

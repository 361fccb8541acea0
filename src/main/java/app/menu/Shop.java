/*
 * Keeps the player's coin balance under the "coins" preference and checks ownership through
 * settings flags keyed by ThemeRepo.purchasedKey. purchase deducts the price, writes the new
 * balance to storage and announces it on the event bus. It does not set the owned flag itself.
 */
package app.menu;

import app.game.control.GameController;
import app.game.event.CoinsChanged;
import app.game.util.holder.ValueHolder;
import app.settings.Settings;
import com.badlogic.gdx.Preferences;
import game.event.Event;
import game.event.EventBus;

/**
 * The player's game coins and owned items, kept in the preferences.
 */
public class Shop {
    public static final String COINS = "coins";

    public final Preferences preferences;
    public final Settings settings;
    public final EventBus<Event> eventBus;
    public final ValueHolder<GameController> navigator;

    public Shop(Preferences preferences, Settings settings, EventBus<Event> eventBus, ValueHolder<GameController> navigator) {
        this.preferences = preferences;
        this.settings = settings;
        this.eventBus = eventBus;
        this.navigator = navigator;
    }

    public int getCoins() {
        // A missing entry counts as 0 coins.
        return preferences.getInteger(COINS, 0);
    }

    public boolean isPurchased(String id) {
        return settings.get(ThemeRepo.purchasedKey(id));
    }

    /**
     * Pays the price unless the item is owned already; false when the coins do not cover it.
     */
    public boolean purchase(String id, int price) {
        // An item already owned costs nothing and reports success, so buying it again never
        // charges twice.
        if (isPurchased(id)) {
            return true;
        }
        int coins = getCoins();
        // An equal balance is enough. With 50 coins, a price of 50 succeeds and leaves 0; a price
        // of 51 fails without touching the preferences.
        if (coins < price) {
            return false;
        }
        // The balance is flushed at once so the deduction reaches storage. The same value, coins
        // minus price, is then sent in the CoinsChanged event.
        preferences.putInteger(COINS, coins - price);
        preferences.flush();
        eventBus.dispatch(new CoinsChanged(coins - price));
        return true;
    }

    public void showInsufficientFunds() {
        // Shows a fixed message through the current navigator, so navigator.get() must hold a
        // controller by the time this is called.
        navigator.get().showMessage("Not enough game coins");
    }
}

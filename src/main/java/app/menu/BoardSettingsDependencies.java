/*
 * Builds NewGame screens: Provider values are checked when the factory is made and fetched again
 * on each create. A null value throws NullPointerException with the argument's position.
 */
package app.menu;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import app.game.control.GameController;
import tile.geometry.Size;

public final class BoardSettingsDependencies implements ScreenFactory {
    public final javax.inject.Provider<LocalizationManager> stringsProvider;

    public final javax.inject.Provider<UiBuilder> widgetsProvider;

    public BoardSettingsDependencies(javax.inject.Provider<LocalizationManager> stringsProvider, javax.inject.Provider<UiBuilder> widgetsProvider) {
        // Indices 1 and 2 here match the ones create uses for the values these providers return. A
        // null provider fails now, not at the first create.
        this.stringsProvider = checkNotNull(stringsProvider, 1);
        this.widgetsProvider = checkNotNull(widgetsProvider, 2);
    }

    /**
     * Builds the new-game screen (one or two players) for the navigator at the given size.
     */
    @Override
    public NewGame create(GameController navigator, Size size) {
        // Each call asks both providers again, so each screen gets whatever they return at that
        // moment. For example, a null size throws with "Argument index: 4".
        return new NewGame(checkNotNull(stringsProvider.get(), 1), checkNotNull(widgetsProvider.get(), 2),
                checkNotNull(navigator, 3), checkNotNull(size, 4));
    }

    public static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return reference;
    }
}

/*
 * Builds TwoPlayerSettingsScreen instances for a given navigator and size. The localization
 * manager, UI builder and side names are resolved from their providers only when create() runs;
 * TwoPlayerSettingsFactoryProvider hands this factory the providers unresolved.
 */
package app.menu;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import game.side.SideNames;
import app.game.control.GameController;
import tile.geometry.Size;

/**
 * Builds the TwoPlayerSettingsScreen for the navigator at the given size.
 */
public final class TwoPlayerSettingsFactory implements ScreenFactory {
    public final javax.inject.Provider<LocalizationManager> stringsProvider;

    public final javax.inject.Provider<UiBuilder> widgetsProvider;

    public final javax.inject.Provider<SideNames> sideNamesProvider;

    public TwoPlayerSettingsFactory(javax.inject.Provider<LocalizationManager> stringsProvider, javax.inject.Provider<UiBuilder> widgetsProvider, javax.inject.Provider<SideNames> sideNamesProvider) {
        this.stringsProvider = stringsProvider;
        this.widgetsProvider = widgetsProvider;
        this.sideNamesProvider = sideNamesProvider;
    }

    @Override
    public TwoPlayerSettingsScreen create(GameController navigator, Size size) {
        // Each call resolves the three providers and returns a new screen. The arguments follow
        // the screen constructor's order: strings, widgets, side names, then navigator and size.
        return new TwoPlayerSettingsScreen(stringsProvider.get(), widgetsProvider.get(), sideNamesProvider.get(), navigator, size);
    }
}

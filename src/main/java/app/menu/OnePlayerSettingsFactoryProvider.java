/*
 * Dagger factory for OnePlayerSettingsFactory. get() wraps the three providers without resolving
 * any of them, so the localization, widgets and side names are fetched later, once for each screen
 * created.
 */
package app.menu;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import dagger.internal.Factory;
import game.side.SideNames;

/**
 * Each get() builds a fresh OnePlayerSettingsFactory.
 */
public final class OnePlayerSettingsFactoryProvider implements Factory {
    public final javax.inject.Provider<LocalizationManager> stringsProvider;

    public final javax.inject.Provider<UiBuilder> widgetsProvider;

    public final javax.inject.Provider<SideNames> sideNamesProvider;

    public OnePlayerSettingsFactoryProvider(javax.inject.Provider<LocalizationManager> stringsProvider, javax.inject.Provider<UiBuilder> widgetsProvider, javax.inject.Provider<SideNames> sideNamesProvider) {
        this.stringsProvider = stringsProvider;
        this.widgetsProvider = widgetsProvider;
        this.sideNamesProvider = sideNamesProvider;
    }

    @Override
    public Object get() {
        // Returns a new factory on each call, and every such factory shares the same three
        // provider objects.
        return new OnePlayerSettingsFactory(stringsProvider, widgetsProvider, sideNamesProvider);
    }
}

package app.menu;

import app.gameservices.Assets;
import app.promo.UiBuilder;
import dagger.internal.Factory;

/**
 * Each get() builds a fresh LeaderboardPanelFactory.
 */
public final class LeaderboardPanelFactoryProvider implements Factory {
    public final javax.inject.Provider<UiBuilder> widgetsProvider;

    public final javax.inject.Provider<Assets> gamesServiceProvider;

    public LeaderboardPanelFactoryProvider(javax.inject.Provider<UiBuilder> widgetsProvider, javax.inject.Provider<Assets> gamesServiceProvider) {
        this.widgetsProvider = widgetsProvider;
        this.gamesServiceProvider = gamesServiceProvider;
    }

    @Override
    public Object get() {
        return new LeaderboardPanelFactory(widgetsProvider, gamesServiceProvider);
    }
}

/*
 * Dagger factory for LeaderboardPanelFactory. get() passes the two providers through without
 * resolving them, so nothing is fetched until the returned factory's create() runs.
 */
package app.menu;

import app.gameservices.GameServicesApi;
import app.promo.UiBuilder;
import dagger.internal.Factory;

/**
 * Each get() builds a fresh LeaderboardPanelFactory.
 */
public final class LeaderboardPanelFactoryProvider implements Factory {
    public final javax.inject.Provider<UiBuilder> widgetsProvider;

    public final javax.inject.Provider<GameServicesApi> gamesServiceProvider;

    public LeaderboardPanelFactoryProvider(javax.inject.Provider<UiBuilder> widgetsProvider, javax.inject.Provider<GameServicesApi> gamesServiceProvider) {
        this.widgetsProvider = widgetsProvider;
        this.gamesServiceProvider = gamesServiceProvider;
    }

    @Override
    public Object get() {
        // Passing the providers themselves, rather than their values, delays their get() calls
        // until a panel is created.
        return new LeaderboardPanelFactory(widgetsProvider, gamesServiceProvider);
    }
}

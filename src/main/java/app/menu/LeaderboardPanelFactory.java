/*
 * Creates LeaderboardPanel instances on demand. It holds providers for the UI builder and the game
 * services, and create() resolves both at that moment and passes them on with the navigator and
 * bounds.
 */
package app.menu;

import app.game.control.GameController;
import app.gameservices.GameServicesApi;
import app.promo.UiBuilder;
import tile.geometry.Size;

/**
 * Builds the LeaderboardPanel for the navigator at the given size.
 */
public final class LeaderboardPanelFactory implements LeaderboardFactory {
    public final javax.inject.Provider<UiBuilder> widgetsProvider;

    public final javax.inject.Provider<GameServicesApi> gamesServiceProvider;

    public LeaderboardPanelFactory(javax.inject.Provider<UiBuilder> widgetsProvider, javax.inject.Provider<GameServicesApi> gamesServiceProvider) {
        this.widgetsProvider = widgetsProvider;
        this.gamesServiceProvider = gamesServiceProvider;
    }

    @Override
    public LeaderboardPanel create(GameController navigator, Size bounds) {
        // The providers are read on each create call, so a panel gets the instances the bindings
        // supply when it is created, not when this factory was built.
        return new LeaderboardPanel(widgetsProvider.get(), gamesServiceProvider.get(), navigator, bounds);
    }
}

package app.menu;

import app.game.control.GameController;
import app.gameservices.Assets;
import app.promo.UiBuilder;
import tile.geometry.Size;

/**
 * Builds the LeaderboardPanel for the navigator at the given size.
 */
public final class LeaderboardPanelFactory implements LeaderboardFactory {
    public final javax.inject.Provider<UiBuilder> uiProvider;

    public final javax.inject.Provider<Assets> settingsProvider;

    public LeaderboardPanelFactory(javax.inject.Provider<UiBuilder> uiProvider, javax.inject.Provider<Assets> settingsProvider) {
        this.uiProvider = uiProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public LeaderboardPanel create(GameController callbacks, Size bounds) {
        return new LeaderboardPanel(uiProvider.get(), settingsProvider.get(), callbacks, bounds);
    }
}

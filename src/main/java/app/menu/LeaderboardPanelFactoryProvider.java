package app.menu;

import app.gameservices.Assets;
import app.promo.UiBuilder;
import dagger.internal.Factory;

/**
 * Each get() builds a fresh LeaderboardPanelFactory.
 */
public final class LeaderboardPanelFactoryProvider implements Factory {
    public final javax.inject.Provider<UiBuilder> uiProvider;

    public final javax.inject.Provider<Assets> settingsProvider;

    public LeaderboardPanelFactoryProvider(javax.inject.Provider<UiBuilder> uiProvider, javax.inject.Provider<Assets> settingsProvider) {
        this.uiProvider = uiProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        return new LeaderboardPanelFactory(uiProvider, settingsProvider);
    }
}

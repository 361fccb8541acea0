package app.menu;

import app.locale.LocalizationManager;
import app.game.platform.Platform;
import app.promo.UiBuilder;
import f.b.Factory;
import app.promo2.PlatformGames;
import app.promo2.RatingActions;

/**
 * Each get() builds a fresh MoreGamesDependencies. Null checks happen there, not in this
 * constructor.
 */
public final class MoreGamesDependenciesProvider implements Factory {
    public final j.a.Provider<UiBuilder> widgetsProvider;

    public final j.a.Provider<LocalizationManager> stringsProvider;

    public final j.a.Provider<Platform> settingsProvider;

    public final j.a.Provider<PlatformGames> gamesProvider;

    public final j.a.Provider<RatingActions> adsProvider;

    public MoreGamesDependenciesProvider(j.a.Provider<UiBuilder> widgetsProvider, j.a.Provider<LocalizationManager> stringsProvider, j.a.Provider<Platform> settingsProvider, j.a.Provider<PlatformGames> gamesProvider, j.a.Provider<RatingActions> adsProvider) {
        this.widgetsProvider = widgetsProvider;
        this.stringsProvider = stringsProvider;
        this.settingsProvider = settingsProvider;
        this.gamesProvider = gamesProvider;
        this.adsProvider = adsProvider;
    }

    @Override
    public Object get() {
        return new MoreGamesDependencies(
                widgetsProvider,
                stringsProvider,
                settingsProvider,
                gamesProvider,
                adsProvider
        );
    }
}

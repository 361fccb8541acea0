/*
 * Produces a MoreGamesDependencies from five providers, passing them on unchecked. The null checks
 * therefore happen inside get, when the factory is constructed.
 */
package app.menu;

import app.locale.LocalizationManager;
import app.platform.Platform;
import app.promo.UiBuilder;
import dagger.internal.Factory;
import app.promo2.PlatformGames;
import app.promo2.RatingActions;

public final class MoreGamesDependenciesProvider implements Factory {
    public final javax.inject.Provider<UiBuilder> widgetsProvider;

    public final javax.inject.Provider<LocalizationManager> stringsProvider;

    public final javax.inject.Provider<Platform> platformProvider;

    public final javax.inject.Provider<PlatformGames> gamesProvider;

    public final javax.inject.Provider<RatingActions> ratingActionsProvider;

    public MoreGamesDependenciesProvider(javax.inject.Provider<UiBuilder> widgetsProvider, javax.inject.Provider<LocalizationManager> stringsProvider, javax.inject.Provider<Platform> platformProvider, javax.inject.Provider<PlatformGames> gamesProvider, javax.inject.Provider<RatingActions> ratingActionsProvider) {
        // The providers are stored as given. A null here surfaces only when get builds the
        // factory.
        this.widgetsProvider = widgetsProvider;
        this.stringsProvider = stringsProvider;
        this.platformProvider = platformProvider;
        this.gamesProvider = gamesProvider;
        this.ratingActionsProvider = ratingActionsProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new factory, and that factory's constructor throws if any provider is
        // null. For example, a null platform provider gives index 3.
        return new MoreGamesDependencies(
                widgetsProvider,
                stringsProvider,
                platformProvider,
                gamesProvider,
                ratingActionsProvider
        );
    }
}

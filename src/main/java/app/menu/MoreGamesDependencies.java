/*
 * Builds MoreGames screens, checking each provider when the factory is made and each fetched value
 * on every create.
 */
package app.menu;

import app.locale.LocalizationManager;
import app.platform.Platform;
import app.promo.UiBuilder;
import app.promo2.PlatformGames;
import app.promo2.RatingActions;

/**
 * Provider holder for MoreGames. A null provider throws NullPointerException carrying its 1-based
 * argument index, e.g. 3 for platform.
 */
public final class MoreGamesDependencies implements ScreenFactory {
    public final javax.inject.Provider<UiBuilder> widgets;

    public final javax.inject.Provider<LocalizationManager> strings;

    public final javax.inject.Provider<Platform> platform;

    public final javax.inject.Provider<PlatformGames> games;

    public final javax.inject.Provider<RatingActions> ratingActions;

    public MoreGamesDependencies(javax.inject.Provider<UiBuilder> widgetsProvider, javax.inject.Provider<LocalizationManager> stringsProvider, javax.inject.Provider<Platform> platformProvider, javax.inject.Provider<PlatformGames> gamesProvider, javax.inject.Provider<RatingActions> ratingActionsProvider) {
        // Positions 1 to 5 follow the constructor's parameter order and are reused in create for
        // the values those providers return.
        this.widgets = checkNotNull(widgetsProvider, 1);
        this.strings = checkNotNull(stringsProvider, 2);
        this.platform = checkNotNull(platformProvider, 3);
        this.games = checkNotNull(gamesProvider, 4);
        this.ratingActions = checkNotNull(ratingActionsProvider, 5);
    }

    /**
     * Builds the "More Games" screen for the navigator at the given size; the strings are not one
     * of its arguments.
     */
    @Override
    public MoreGames create(app.game.control.GameController navigator, tile.geometry.Size size) {
        // Providers are asked again on each call. navigator and size take positions 6 and 7, so a
        // null size throws with "Argument index: 7".
        return new MoreGames(checkNotNull(widgets.get(), 1), checkNotNull(platform.get(), 3),
                checkNotNull(games.get(), 4), checkNotNull(ratingActions.get(), 5),
                checkNotNull(navigator, 6), checkNotNull(size, 7));
    }

    public static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return reference;
    }
}

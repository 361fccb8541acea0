package app.menu;

import app.locale.LocalizationManager;
import app.game.platform.Platform;
import app.promo.UiBuilder;
import app.promo2.PlatformGames;
import app.promo2.RatingActions;

/**
 * Provider holder for MoreGames. A null provider throws NullPointerException carrying its 1-based
 * argument index, e.g. 3 for settings.
 */
public final class MoreGamesDependencies {
    public final j.a.Provider<UiBuilder> widgets;

    public final j.a.Provider<LocalizationManager> strings;

    public final j.a.Provider<Platform> settings;

    public final j.a.Provider<PlatformGames> games;

    public final j.a.Provider<RatingActions> ads;

    public MoreGamesDependencies(j.a.Provider<UiBuilder> widgetsProvider, j.a.Provider<LocalizationManager> stringsProvider, j.a.Provider<Platform> settingsProvider, j.a.Provider<PlatformGames> gamesProvider, j.a.Provider<RatingActions> adsProvider) {
        this.widgets = checkNotNull(widgetsProvider, 1);
        this.strings = checkNotNull(stringsProvider, 2);
        this.settings = checkNotNull(settingsProvider, 3);
        this.games = checkNotNull(gamesProvider, 4);
        this.ads = checkNotNull(adsProvider, 5);
    }

    /**
     * Returns the reference unchanged so it can be used inline in field assignments.
     */
    public static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return reference;
    }
}

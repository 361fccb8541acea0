/*
 * Builds ThemeChooser screens, checking each provider when the factory is made and each fetched
 * value on every create.
 */
package app.menu;

import game.event.Event;
import game.event.EventBus;
import app.promo.UiBuilder;
import app.promo2.AdFree;
import promo.Strings;

public final class ThemeChooserDependencies implements ScreenFactory {
    public final javax.inject.Provider<UiBuilder> widgetsProvider;

    public final javax.inject.Provider<EventBus<Event>> eventBusProvider;


    public final javax.inject.Provider<ThemeRepo> themeRepoProvider;

    public final javax.inject.Provider<Shop> shopProvider;

    public final javax.inject.Provider<AdFree> adFreeProvider;

    public final javax.inject.Provider<Strings> stringsProvider;

    public ThemeChooserDependencies(javax.inject.Provider<UiBuilder> widgetsProvider, javax.inject.Provider<EventBus<Event>> eventBusProvider, javax.inject.Provider<ThemeRepo> themeRepoProvider, javax.inject.Provider<Shop> shopProvider, javax.inject.Provider<AdFree> adFreeProvider, javax.inject.Provider<Strings> stringsProvider) {
        // Positions 1 to 6 follow the constructor order and are reused in create for the values
        // those providers return.
        this.widgetsProvider = checkNotNull(widgetsProvider, 1);
        this.eventBusProvider = checkNotNull(eventBusProvider, 2);
        this.themeRepoProvider = checkNotNull(themeRepoProvider, 3);
        this.shopProvider = checkNotNull(shopProvider, 4);
        this.adFreeProvider = checkNotNull(adFreeProvider, 5);
        this.stringsProvider = checkNotNull(stringsProvider, 6);
    }

    /**
     * Builds the theme chooser for the navigator at the given size.
     */
    @Override
    public ThemeChooser create(app.game.control.GameController navigator, tile.geometry.Size size) {
        // All six providers are asked again on each call. navigator and size take positions 7 and
        // 8, so a null shop value throws with "Argument index: 4".
        return new ThemeChooser(checkNotNull(widgetsProvider.get(), 1), checkNotNull(eventBusProvider.get(), 2),
                checkNotNull(themeRepoProvider.get(), 3), checkNotNull(shopProvider.get(), 4),
                checkNotNull(adFreeProvider.get(), 5), checkNotNull(stringsProvider.get(), 6),
                checkNotNull(navigator, 7), checkNotNull(size, 8));
    }

    public static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return reference;
    }
}

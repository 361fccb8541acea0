package app.menu;

import game.event.Event;
import game.event.EventBus;
import app.promo.UiBuilder;
import f.b.Factory;
import app.promo2.AdFree;
import promo.Strings;

/**
 * Each get() builds a new ThemeChooserDependencies. This constructor stores providers without
 * checks, so a null one fails only when get() runs.
 */
public final class ThemeChooserDependenciesProvider implements Factory {
    public final j.a.Provider<UiBuilder> widgetsProvider;

    public final j.a.Provider<EventBus<Event>> eventBusProvider;


    public final j.a.Provider<ThemeRepo> themeRepoProvider;

    public final j.a.Provider<Shop> shopProvider;

    public final j.a.Provider<AdFree> resourcesProvider;

    public final j.a.Provider<Strings> localeProvider;

    public ThemeChooserDependenciesProvider(j.a.Provider<UiBuilder> widgetsProvider, j.a.Provider<EventBus<Event>> eventBusProvider, j.a.Provider<ThemeRepo> themeRepoProvider, j.a.Provider<Shop> shopProvider, j.a.Provider<AdFree> resourcesProvider, j.a.Provider<Strings> localeProvider) {
        this.widgetsProvider = widgetsProvider;
        this.eventBusProvider = eventBusProvider;
        this.themeRepoProvider = themeRepoProvider;
        this.shopProvider = shopProvider;
        this.resourcesProvider = resourcesProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public Object get() {
        return new ThemeChooserDependencies(
                widgetsProvider,
                eventBusProvider,
                themeRepoProvider,
                shopProvider,
                resourcesProvider,
                localeProvider
        );
    }
}

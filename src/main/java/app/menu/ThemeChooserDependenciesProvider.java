/*
 * Produces a ThemeChooserDependencies from six providers, passing them on unchecked. Null checks
 * happen inside get, when that factory is constructed.
 */
package app.menu;

import game.event.Event;
import game.event.EventBus;
import app.promo.UiBuilder;
import dagger.internal.Factory;
import app.promo2.AdFree;
import promo.Strings;

public final class ThemeChooserDependenciesProvider implements Factory {
    public final javax.inject.Provider<UiBuilder> widgetsProvider;

    public final javax.inject.Provider<EventBus<Event>> eventBusProvider;


    public final javax.inject.Provider<ThemeRepo> themeRepoProvider;

    public final javax.inject.Provider<Shop> shopProvider;

    public final javax.inject.Provider<AdFree> adFreeProvider;

    public final javax.inject.Provider<Strings> stringsProvider;

    public ThemeChooserDependenciesProvider(javax.inject.Provider<UiBuilder> widgetsProvider, javax.inject.Provider<EventBus<Event>> eventBusProvider, javax.inject.Provider<ThemeRepo> themeRepoProvider, javax.inject.Provider<Shop> shopProvider, javax.inject.Provider<AdFree> adFreeProvider, javax.inject.Provider<Strings> stringsProvider) {
        // The providers are stored as given. A null here surfaces only when get builds the
        // factory.
        this.widgetsProvider = widgetsProvider;
        this.eventBusProvider = eventBusProvider;
        this.themeRepoProvider = themeRepoProvider;
        this.shopProvider = shopProvider;
        this.adFreeProvider = adFreeProvider;
        this.stringsProvider = stringsProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new factory, and that factory's constructor throws if any provider is
        // null. For example, a null adFree provider gives index 5.
        return new ThemeChooserDependencies(
                widgetsProvider,
                eventBusProvider,
                themeRepoProvider,
                shopProvider,
                adFreeProvider,
                stringsProvider
        );
    }
}

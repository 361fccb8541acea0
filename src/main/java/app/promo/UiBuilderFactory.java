/*
 * Dagger factory that assembles a new UiBuilder on each get call. It holds one provider per
 * UiBuilder constructor argument, asks each provider for a value in turn, and passes the values to
 * the constructor in the same order. Because UiBuilder's constructor subscribes to the data bus,
 * every get call adds two more subscriptions to whatever bus the provider returns. The entitlement
 * and ad-free values are read only at that moment, so the select-box click flag reflects them as
 * of construction.
 */
package app.promo;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Stage;

import app.locale.LocalizationManager;
import app.promo2.AdFree;
import platform.Entitlement;
import com.game.util.ref.Handle;
import app.game.util.holder.ValueHolder;
import com.game.theme.GameTheme;
import app.game.logging.LoggerFactory;
import game.event.Event;
import game.event.EventBus;
import game.event.GameEvent;
import com.game.scene.widgets.ButtonStyles;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiBuilderFactory implements Factory<UiBuilder> {
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<LocalizationManager> fontsProvider;

    public final Provider<AssetManager> assetManagerProvider;
    public final Provider<EventBus<Event>> eventBusProvider;

    public final Provider<AdFree> adFreeProvider;
    public final Provider<EventBus<GameEvent>> dataBusSourceProvider;
    public final Provider<ValueSource> sizeProvider;
    public final Provider<GameTheme> settingsProvider;

    public final Provider<ButtonStyles> buttonsProvider;
    public final Provider<Entitlement> entitlementProvider;
    public final Provider<Handle.Factory> actorRegistryProvider;
    public final Provider<ValueHolder<Stage>> stageHolderProvider;

    /**
     * The parameter order matches UiBuilder's constructor. The providers are only stored here and
     * are not queried until get is called.
     */
    public UiBuilderFactory(Provider<LoggerFactory> loggerFactoryProvider, Provider<LocalizationManager> fontsProvider, Provider<AssetManager> assetManagerProvider, Provider<EventBus<Event>> eventBusProvider, Provider<AdFree> adFreeProvider, Provider<EventBus<GameEvent>> dataBusSourceProvider, Provider<ValueSource> sizeProvider, Provider<GameTheme> settingsProvider, Provider<ButtonStyles> buttonsProvider, Provider<Entitlement> entitlementProvider, Provider<Handle.Factory> actorRegistryProvider, Provider<ValueHolder<Stage>> stageHolderProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.fontsProvider = fontsProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.adFreeProvider = adFreeProvider;
        this.dataBusSourceProvider = dataBusSourceProvider;
        this.sizeProvider = sizeProvider;
        this.settingsProvider = settingsProvider;
        this.buttonsProvider = buttonsProvider;
        this.entitlementProvider = entitlementProvider;
        this.actorRegistryProvider = actorRegistryProvider;
        this.stageHolderProvider = stageHolderProvider;
    }

    @Override
    public UiBuilder get() {
        // Each provider is asked once per get call. If a provider throws, the build stops before
        // the UiBuilder constructor runs, so no subscriptions are made.
        LoggerFactory loggerFactory = loggerFactoryProvider.get();
        LocalizationManager fonts = fontsProvider.get();
        AssetManager assetManager = assetManagerProvider.get();
        EventBus<Event> eventBus = eventBusProvider.get();
        AdFree adFree = adFreeProvider.get();
        EventBus<GameEvent> dataBusSource = dataBusSourceProvider.get();
        ValueSource sizeProvider = this.sizeProvider.get();
        GameTheme settings = settingsProvider.get();
        ButtonStyles buttons = buttonsProvider.get();
        Entitlement entitlement = entitlementProvider.get();
        Handle.Factory actorRegistry = actorRegistryProvider.get();
        ValueHolder<Stage> stageHolder = stageHolderProvider.get();
        // The data bus passed here carries the restyle triggers, while the plain event bus carries
        // click, disabled-click and cell-selection events.
        return new UiBuilder(loggerFactory, fonts, assetManager, eventBus, adFree, dataBusSource, sizeProvider, settings, buttons, entitlement, actorRegistry, stageHolder);
    }
}

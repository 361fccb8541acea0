package app.menu;

import app.promo.UiBuilder;
import app.gameservices.Assets;
import game.event.Event;
import game.event.EventBus;
import app.platform.Platform;
import game.rating.RatingSystem;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Dagger factory for ProfileScreenFactory. A null provider is not rejected here, only later when
 * get() constructs the factory.
 */
public final class ProfileScreenFactoryProvider implements Factory<ProfileScreenFactory> {
	public final Provider<UiBuilder> uiFactoryProvider;

	public final Provider<Assets> assetsProvider;

	public final Provider<EventBus<Event>> eventBusProvider;

	public final Provider<RatingSystem> gameConfigProvider;

	public final Provider<CoinAction> profileActionsProvider;

	public final Provider<Platform> platformProvider;

	public final Provider<MenuScreen.OptionalAction> profileListenerProvider;

	public ProfileScreenFactoryProvider(
			Provider<UiBuilder> uiFactoryProvider,
			Provider<Assets> assetsProvider,
			Provider<EventBus<Event>> eventBusProvider,
			Provider<RatingSystem> gameConfigProvider,
			Provider<CoinAction> profileActionsProvider,
			Provider<Platform> platformProvider,
			Provider<MenuScreen.OptionalAction> profileListenerProvider) {
		this.uiFactoryProvider = uiFactoryProvider;
		this.assetsProvider = assetsProvider;
		this.eventBusProvider = eventBusProvider;
		this.gameConfigProvider = gameConfigProvider;
		this.profileActionsProvider = profileActionsProvider;
		this.platformProvider = platformProvider;
		this.profileListenerProvider = profileListenerProvider;
	}

	/**
	 * Returns a new ProfileScreenFactory on every call, with arguments in that constructor's
	 * order.
	 */
	@Override
	public ProfileScreenFactory get() {
		return new ProfileScreenFactory(
				uiFactoryProvider,
				assetsProvider,
				eventBusProvider,
				gameConfigProvider,
				profileActionsProvider,
				platformProvider,
				profileListenerProvider);
	}
}

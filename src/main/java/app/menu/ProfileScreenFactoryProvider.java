/*
 * Dagger factory that stores seven providers as given, unchecked, and on each get builds a new
 * ProfileScreenFactory from them in constructor order, where null providers are rejected.
 */
package app.menu;

import app.promo.UiBuilder;
import app.gameservices.GameServicesApi;
import game.event.Event;
import game.event.EventBus;
import app.platform.Platform;
import game.rating.RatingSystem;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileScreenFactoryProvider implements Factory<ProfileScreenFactory> {
	/**
	 * Passed unchanged to every ProfileScreenFactory built by get.
	 */
	public final Provider<UiBuilder> uiFactoryProvider;

	public final Provider<GameServicesApi> gamesServiceProvider;

	public final Provider<EventBus<Event>> eventBusProvider;

	public final Provider<RatingSystem> ratingSystemProvider;

	public final Provider<CoinAction> coinActionProvider;

	public final Provider<Platform> platformProvider;

	public final Provider<MenuScreen.OptionalAction> shareActionProvider;

	public ProfileScreenFactoryProvider(
			Provider<UiBuilder> uiFactoryProvider,
			Provider<GameServicesApi> gamesServiceProvider,
			Provider<EventBus<Event>> eventBusProvider,
			Provider<RatingSystem> ratingSystemProvider,
			Provider<CoinAction> coinActionProvider,
			Provider<Platform> platformProvider,
			Provider<MenuScreen.OptionalAction> shareActionProvider) {
		this.uiFactoryProvider = uiFactoryProvider;
		this.gamesServiceProvider = gamesServiceProvider;
		this.eventBusProvider = eventBusProvider;
		this.ratingSystemProvider = ratingSystemProvider;
		this.coinActionProvider = coinActionProvider;
		this.platformProvider = platformProvider;
		this.shareActionProvider = shareActionProvider;
	}

	/**
	 * A new ProfileScreenFactory on every call; none is cached.
	 */
	@Override
	public ProfileScreenFactory get() {
		return new ProfileScreenFactory(
				uiFactoryProvider,
				gamesServiceProvider,
				eventBusProvider,
				ratingSystemProvider,
				coinActionProvider,
				platformProvider,
				shareActionProvider);
	}
}

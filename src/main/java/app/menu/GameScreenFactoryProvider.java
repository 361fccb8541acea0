/*
 * Dagger factory that supplies GameScreenFactory objects. It stores the fourteen providers it is
 * given without checking them, and each get builds a new GameScreenFactory from the same providers
 * in the same order, so a null provider is only rejected when that factory's constructor runs.
 */
package app.menu;

import com.rensalix.serializable.tile.Dimension;

import app.edition.Difficulty;
import app.game.logging.LoggerFactory;
import app.promo.UiBuilder;
import game.event.Event;
import game.event.EventBus;
import app.platform.Platform;
import game.board.view.BoardActor;
import app.promo2.RatingActions;
import app.promo2.AdFree;
import app.promo2.InstallPrompt;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GameScreenFactoryProvider implements Factory<GameScreenFactory> {
	/**
	 * Held unchanged and handed on to every GameScreenFactory built by get.
	 */
	public final Provider<LoggerFactory> loggerFactoryProvider;

	public final Provider<Platform> platformProvider;

	public final Provider<Difficulty> difficultyProvider;

	public final Provider<UiBuilder> uiFactoryProvider;

	public final Provider<Dimension> dimensionProvider;

	public final Provider<RatingActions> ratingActionsProvider;

	public final Provider<EventBus<Event>> eventBusProvider;

	public final Provider<BoardActor.SizeHolder> paddingProvider;

	public final Provider<BoardModel> boardProvider;

	public final Provider<GameScreen.LayoutCallback> layoutCallbackProvider;

	public final Provider<NewGameFlag> newGameFlagProvider;

	public final Provider<ModeHolder> modeHolderProvider;

	public final Provider<InstallPrompt> installPromptProvider;

	public final Provider<AdFree> adFreeProvider;

	/**
	 * Only stores the providers; nothing is fetched or checked until get.
	 */
	public GameScreenFactoryProvider(
			Provider<LoggerFactory> loggerFactoryProvider,
			Provider<Platform> platformProvider,
			Provider<Difficulty> difficultyProvider,
			Provider<UiBuilder> uiFactoryProvider,
			Provider<Dimension> dimensionProvider,
			Provider<RatingActions> ratingActionsProvider,
			Provider<EventBus<Event>> eventBusProvider,
			Provider<BoardActor.SizeHolder> paddingProvider,
			Provider<BoardModel> boardProvider,
			Provider<GameScreen.LayoutCallback> layoutCallbackProvider,
			Provider<NewGameFlag> newGameFlagProvider,
			Provider<ModeHolder> modeHolderProvider,
			Provider<InstallPrompt> installPromptProvider,
			Provider<AdFree> adFreeProvider) {
		this.loggerFactoryProvider = loggerFactoryProvider;
		this.platformProvider = platformProvider;
		this.difficultyProvider = difficultyProvider;
		this.uiFactoryProvider = uiFactoryProvider;
		this.dimensionProvider = dimensionProvider;
		this.ratingActionsProvider = ratingActionsProvider;
		this.eventBusProvider = eventBusProvider;
		this.paddingProvider = paddingProvider;
		this.boardProvider = boardProvider;
		this.layoutCallbackProvider = layoutCallbackProvider;
		this.newGameFlagProvider = newGameFlagProvider;
		this.modeHolderProvider = modeHolderProvider;
		this.installPromptProvider = installPromptProvider;
		this.adFreeProvider = adFreeProvider;
	}

	/**
	 * Returns a new GameScreenFactory on each call instead of caching one; all of them share the
	 * providers held here.
	 */
	@Override
	public GameScreenFactory get() {
		return new GameScreenFactory(
				loggerFactoryProvider,
				platformProvider,
				difficultyProvider,
				uiFactoryProvider,
				dimensionProvider,
				ratingActionsProvider,
				eventBusProvider,
				paddingProvider,
				boardProvider,
				layoutCallbackProvider,
				newGameFlagProvider,
				modeHolderProvider,
				installPromptProvider,
				adFreeProvider);
	}
}

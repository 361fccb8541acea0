/*
 * Creates GameScreen instances for the caller's controller, world size, board view and board
 * panel. It keeps one provider for each injected constructor argument; each create call asks every
 * provider for a value, checks each value and each caller argument for null with checkNotNull, and
 * passes them to the GameScreen constructor in its parameter order. The constructor likewise
 * rejects null providers.
 */
package app.menu;

import com.rensalix.serializable.tile.Dimension;

import app.game.logging.LoggerFactory;
import app.edition.Difficulty;
import app.promo.UiBuilder;
import game.event.Event;
import game.event.EventBus;
import app.platform.Platform;
import game.board.view.BoardActor;
import app.promo2.RatingActions;
import app.promo2.AdFree;
import app.promo2.InstallPrompt;

import game.board.view.BoardController;
import game.board.view.BoardView;
import app.game.control.GameController;
import tile.geometry.Size;

import javax.inject.Provider;

public final class GameScreenFactory {
  /**
   * Each provider is queried on every create, so whether screens share an object depends on how
   * the provider scopes it.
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
   * Rejects a null provider at once; the indices 1 to 14 follow the parameter order, so a null
   * adFreeProvider reports index 14.
   */
  public GameScreenFactory(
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
    this.loggerFactoryProvider = checkNotNull(loggerFactoryProvider, 1);
    this.platformProvider = checkNotNull(platformProvider, 2);
    this.difficultyProvider = checkNotNull(difficultyProvider, 3);
    this.uiFactoryProvider = checkNotNull(uiFactoryProvider, 4);
    this.dimensionProvider = checkNotNull(dimensionProvider, 5);
    this.ratingActionsProvider = checkNotNull(ratingActionsProvider, 6);
    this.eventBusProvider = checkNotNull(eventBusProvider, 7);
    this.paddingProvider = checkNotNull(paddingProvider, 8);
    this.boardProvider = checkNotNull(boardProvider, 9);
    this.layoutCallbackProvider = checkNotNull(layoutCallbackProvider, 10);
    this.newGameFlagProvider = checkNotNull(newGameFlagProvider, 11);
    this.modeHolderProvider = checkNotNull(modeHolderProvider, 12);
    this.installPromptProvider = checkNotNull(installPromptProvider, 13);
    this.adFreeProvider = checkNotNull(adFreeProvider, 14);
  }

  /**
   * Builds the game screen around the given board view and board panel. Platform is provided
   * once and passed as both the platform and the edition.
   */
  public GameScreen create(GameController controller, Size worldSize, BoardView<?, ?, ?> boardLayer,
      BoardController boardPanel) {
    // Indices follow GameScreen's constructor positions rather than the providers' order; the
    // caller's arguments take 16 to 19, so a null worldSize reports 17.
    return new GameScreen(checkNotNull(loggerFactoryProvider.get(), 1),
        checkNotNull(platformProvider.get(), 2), checkNotNull(difficultyProvider.get(), 3),
        checkNotNull(uiFactoryProvider.get(), 4), checkNotNull(dimensionProvider.get(), 5),
        checkNotNull(ratingActionsProvider.get(), 6), checkNotNull(platformProvider.get(), 7),
        checkNotNull(eventBusProvider.get(), 8), checkNotNull(paddingProvider.get(), 9),
        checkNotNull(boardProvider.get(), 10), checkNotNull(layoutCallbackProvider.get(), 11),
        checkNotNull(newGameFlagProvider.get(), 12), checkNotNull(modeHolderProvider.get(), 13),
        checkNotNull(installPromptProvider.get(), 14), checkNotNull(adFreeProvider.get(), 15),
        checkNotNull(controller, 16), checkNotNull(worldSize, 17), checkNotNull(boardLayer, 18),
        checkNotNull(boardPanel, 19));
  }

  /**
   * Returns the argument unchanged so it can be used inline; on null it throws
   * NullPointerException whose message ends with the given index, which only labels the position
   * in the caller's numbering.
   */
  public static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}

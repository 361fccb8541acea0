/*
 * Builds a GameController from twenty-three injected providers held in final fields. get()
 * resolves twelve of them on the spot and passes the other eleven on still wrapped as Provider, so
 * their lookup happens only when the controller itself calls get() on them. Nothing is cached
 * here: each get() yields a new controller, and each eager provider is asked again. get() must
 * pass the values in exactly the positional order the GameController constructor declares, because
 * several of them share the type Provider<ScreenFactory>.
 */
package app.game.control;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import app.di.Task;
import app.game.logging.LoggerFactory;
import app.game.session.GameModule;
import app.game.settings.SoundSettings;
import app.gameservices.GameServicesApi;
import app.game.ui.Presenter;
import app.game.util.holder.ValueHolder;
import app.locale.LocalizationManager;
import app.menu.BoardSettingsDependencies;
import app.menu.GameScreenFactory;
import app.menu.LeaderboardFactory;
import app.menu.MenuScreenFactory;
import app.menu.ScreenFactory;
import app.promo.UiBuilder;
import game.board.view.BoardView;
import game.board.view.ControllerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the navigator. Each get() builds a new one, which puts itself in the holder;
 * the component keeps one. The settings, profile, theme, store and online screen factories may
 * give null where this build has no such screen.
 */
public final class GameControllerFactory implements Factory<GameController> {
  /**
   * All fields are public and final. The constructor stores each argument as is, with no null
   * check, so a null provider goes unnoticed until something dereferences it.
   */
  public final Provider<LoggerFactory> loggerFactoryProvider;
  public final Provider<ValueHolder<Stage>> stageHolderProvider;
  public final Provider<UiBuilder> widgetsProvider;
  public final Provider<LocalizationManager> stringsProvider;
  public final Provider<MenuScreenFactory> menuScreensProvider;
  public final Provider<BoardSettingsDependencies> newGameScreensProvider;
  /**
   * The six ScreenFactory providers from here to onlineScreensProvider share one type, so only
   * their position in the constructor and in get() tells them apart; swapping two of them still
   * compiles.
   */
  public final Provider<ScreenFactory> onePlayerScreensProvider;
  public final Provider<ScreenFactory> twoPlayerScreensProvider;
  public final Provider<ScreenFactory> profileScreensProvider;
  public final Provider<ScreenFactory> themeScreensProvider;
  public final Provider<ScreenFactory> storeScreensProvider;
  public final Provider<ScreenFactory> onlineScreensProvider;
  public final Provider<LeaderboardFactory> leaderboardsProvider;
  public final Provider<GameScreenFactory> gameScreensProvider;
  public final Provider<ControllerFactory> boardPanelsProvider;
  /**
   * Wildcard BoardView type; like the settings, games and game-services providers below, this one
   * is passed on unresolved.
   */
  public final Provider<BoardView<?, ?, ?>> boardViewsProvider;
  public final Provider<TwoPlayerBoardGameSettings> defaultSettingsProvider;
  public final Provider<GameModule<?>> gamesProvider;
  public final Provider<ValueHolder<Presenter>> presentersProvider;
  public final Provider<GameServicesApi> gameServicesProvider;
  public final Provider<SoundSettings> soundProvider;
  public final Provider<Task> exitProvider;
  /**
   * Resolved eagerly and last of all the arguments, since Java evaluates call arguments from left
   * to right.
   */
  public final Provider<ValueHolder<GameController>> holderProvider;

  /**
   * Assignment order does not matter here; only the parameter order, which mirrors the fields,
   * must match what the component passes.
   */
  public GameControllerFactory(Provider<LoggerFactory> loggerFactoryProvider,
      Provider<ValueHolder<Stage>> stageHolderProvider, Provider<UiBuilder> widgetsProvider,
      Provider<LocalizationManager> stringsProvider, Provider<MenuScreenFactory> menuScreensProvider,
      Provider<BoardSettingsDependencies> newGameScreensProvider,
      Provider<ScreenFactory> onePlayerScreensProvider, Provider<ScreenFactory> twoPlayerScreensProvider,
      Provider<ScreenFactory> profileScreensProvider, Provider<ScreenFactory> themeScreensProvider,
      Provider<ScreenFactory> storeScreensProvider, Provider<ScreenFactory> onlineScreensProvider,
      Provider<LeaderboardFactory> leaderboardsProvider, Provider<GameScreenFactory> gameScreensProvider,
      Provider<ControllerFactory> boardPanelsProvider, Provider<BoardView<?, ?, ?>> boardViewsProvider,
      Provider<TwoPlayerBoardGameSettings> defaultSettingsProvider, Provider<GameModule<?>> gamesProvider,
      Provider<ValueHolder<Presenter>> presentersProvider, Provider<GameServicesApi> gameServicesProvider,
      Provider<SoundSettings> soundProvider, Provider<Task> exitProvider,
      Provider<ValueHolder<GameController>> holderProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.stageHolderProvider = stageHolderProvider;
    this.widgetsProvider = widgetsProvider;
    this.stringsProvider = stringsProvider;
    this.menuScreensProvider = menuScreensProvider;
    this.newGameScreensProvider = newGameScreensProvider;
    this.onePlayerScreensProvider = onePlayerScreensProvider;
    this.twoPlayerScreensProvider = twoPlayerScreensProvider;
    this.profileScreensProvider = profileScreensProvider;
    this.themeScreensProvider = themeScreensProvider;
    this.storeScreensProvider = storeScreensProvider;
    this.onlineScreensProvider = onlineScreensProvider;
    this.leaderboardsProvider = leaderboardsProvider;
    this.gameScreensProvider = gameScreensProvider;
    this.boardPanelsProvider = boardPanelsProvider;
    this.boardViewsProvider = boardViewsProvider;
    this.defaultSettingsProvider = defaultSettingsProvider;
    this.gamesProvider = gamesProvider;
    this.presentersProvider = presentersProvider;
    this.gameServicesProvider = gameServicesProvider;
    this.soundProvider = soundProvider;
    this.exitProvider = exitProvider;
    this.holderProvider = holderProvider;
  }

  /**
   * Example: one get() call makes twelve provider lookups before the constructor runs, in argument
   * order from loggerFactoryProvider to holderProvider, and the eleven deferred providers make
   * none. A provider that throws stops construction before any controller exists.
   */
  @Override
  public GameController get() {
    return new GameController(loggerFactoryProvider.get(), stageHolderProvider.get(), widgetsProvider.get(),
        stringsProvider.get(), menuScreensProvider.get(), newGameScreensProvider.get(), onePlayerScreensProvider,
        twoPlayerScreensProvider, profileScreensProvider, themeScreensProvider, storeScreensProvider,
        onlineScreensProvider, leaderboardsProvider, gameScreensProvider.get(), boardPanelsProvider.get(),
        boardViewsProvider, defaultSettingsProvider, gamesProvider, presentersProvider.get(), gameServicesProvider,
        soundProvider.get(), exitProvider.get(),
        holderProvider.get());
  }
}

/*
 * Builds the board controller as a ScoreBoard from thirteen dependencies pulled from a
 * ScoreBoardFactory's providers. Each value goes through ScoreBoardFactory.checkNotNull together
 * with its position number. The values are then passed to the ScoreBoard constructor in that same
 * order. Because GameServicesModule extends GameModule, the GameModule static helpers are
 * reachable through it as well.
 */
package app.game.factory;

import com.badlogic.gdx.assets.AssetManager;

import game.board.view.BoardController;
import game.board.view.Index;
import game.board.view.ScoreBoard;
import game.board.view.ScoreBoardFactory;
import game.board.view.SideRenderer;
import app.game.util.holder.ValueHolder;
import app.game.control.GameController;
import game.event.Event;
import game.event.EventBus;
import tile.geometry.Size;
import app.locale.LocalizationManager;
import app.game.logging.LoggerFactory;
import game.model.HasSettings;
import game.model.Validatable;
import game.rating.RatingSystem;
import game.side.SideNames;
import game.theme.Theme;
import app.promo.UiBuilder;

public class GameServicesModule extends GameModule {
  /**
   * Reads thirteen values from the factory one at a time and checks each, in the order ScoreBoard
   * takes them.
   */
  public static BoardController createGameController(ScoreBoardFactory factory, Size canvas) {
    // The second argument is the 1-based position of the value in the ScoreBoard constructor. Keep
    // these numbers and the argument order in step when a dependency is added, removed or
    // reordered.
    LoggerFactory loggerFactory = ScoreBoardFactory.checkNotNull(factory.loggerFactoryProvider.get(), 1);
    SideNames sideNames = ScoreBoardFactory.checkNotNull(factory.sideNamesProvider.get(), 2);
    AssetManager assets = ScoreBoardFactory.checkNotNull(factory.assetsProvider.get(), 3);
    LocalizationManager bundle = ScoreBoardFactory.checkNotNull(factory.bundleProvider.get(), 4);
    UiBuilder labelFactory = ScoreBoardFactory.checkNotNull(factory.labelFactoryProvider.get(), 5);
    Theme theme = ScoreBoardFactory.checkNotNull(factory.themeProvider.get(), 6);
    Validatable sideSwap = ScoreBoardFactory.checkNotNull(factory.sideSwapProvider.get(), 7);
    SideRenderer sideLabels = ScoreBoardFactory.checkNotNull(factory.sideLabelsProvider.get(), 8);
    Index resultColor = ScoreBoardFactory.checkNotNull(factory.resultColorProvider.get(), 9);
    ValueHolder<GameController> navigator = ScoreBoardFactory.checkNotNull(factory.navigatorProvider.get(), 10);
    EventBus<Event> eventBus = ScoreBoardFactory.checkNotNull(factory.eventBusProvider.get(), 11);
    HasSettings settings = ScoreBoardFactory.checkNotNull(factory.settingsProvider.get(), 12);
    RatingSystem ratingSystem = ScoreBoardFactory.checkNotNull(factory.ratingSystemProvider.get(), 13);
    // The providers are queried one after another in numbered order. A get that throws stops the
    // build before any later provider is asked.
    return new ScoreBoard(loggerFactory, sideNames, assets, bundle, labelFactory,
        theme, sideSwap, sideLabels, resultColor, navigator, eventBus, settings, ratingSystem);
  }
}

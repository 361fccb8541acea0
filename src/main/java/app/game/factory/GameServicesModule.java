package app.game.factory;

import com.badlogic.gdx.assets.AssetManager;

import game.board.view.BoardController;
import game.board.view.Index;
import game.board.view.ScoreBoard;
import game.board.view.ScoreBoardFactory;
import game.board.view.SideRenderer;
import app.game.util.holder.ValueHolder;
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
   * Reads thirteen values from d one at a time and checks each before its cast. The cast follows
   * position, not field name: d.logger becomes the ValueHolder and d.formatter the
   * RatingSystem. A value of another type throws ClassCastException.
   */
  public static BoardController createGameController(ScoreBoardFactory d, Size canvas) {
    Object context = d.loggerFactoryProvider.get();
    // Checks are numbered 1 to 13 in read order; keep them consecutive if a value is added or
    // moved.
    ScoreBoardFactory.checkNotNull(context, 1);
    LoggerFactory loggerFactory = (LoggerFactory) context;
    Object timer = d.sideNamesProvider.get();
    ScoreBoardFactory.checkNotNull(timer, 2);
    SideNames gameTimer = (SideNames) timer;
    Object assets = d.assetsProvider.get();
    ScoreBoardFactory.checkNotNull(assets, 3);
    AssetManager assetManager = (AssetManager) assets;
    Object bundle = d.bundleProvider.get();
    ScoreBoardFactory.checkNotNull(bundle, 4);
    LocalizationManager localizationManager = (LocalizationManager) bundle;
    Object labelFactory = d.labelFactoryProvider.get();
    ScoreBoardFactory.checkNotNull(labelFactory, 5);
    UiBuilder uiBuilder = (UiBuilder) labelFactory;
    Object session = d.themeProvider.get();
    ScoreBoardFactory.checkNotNull(session, 6);
    Theme tweener = (Theme) session;
    Object side = d.sideSwapProvider.get();
    ScoreBoardFactory.checkNotNull(side, 7);
    Validatable validatable = (Validatable) side;
    Object settings = d.sideLabelsProvider.get();
    ScoreBoardFactory.checkNotNull(settings, 8);
    SideRenderer sideRenderer = (SideRenderer) settings;
    Object player = d.resultColorProvider.get();
    ScoreBoardFactory.checkNotNull(player, 9);
    Index index = (Index) player;
    Object logger = d.navigatorProvider.get();
    ScoreBoardFactory.checkNotNull(logger, 10);
    ValueHolder collection = (ValueHolder) logger;
    Object listener = d.eventBusProvider.get();
    ScoreBoardFactory.checkNotNull(listener, 11);
    EventBus eventBus = (EventBus) listener;
    Object stage = d.settingsProvider.get();
    ScoreBoardFactory.checkNotNull(stage, 12);
    HasSettings hasSettings = (HasSettings) stage;
    Object formatter = d.ratingSystemProvider.get();
    ScoreBoardFactory.checkNotNull(formatter, 13);
    RatingSystem ratingSystem = (RatingSystem) formatter;
    // ScoreBoard gets the values in read order, so any reorder above must be matched here.
    return new ScoreBoard(loggerFactory, gameTimer, assetManager, localizationManager, uiBuilder,
        tweener, validatable, sideRenderer, index, collection, eventBus, hasSettings, ratingSystem);
  }
}

package game.board.view;

import com.badlogic.gdx.assets.AssetManager;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import app.game.control.GameController;
import game.event.Event;
import game.event.EventBus;
import app.game.util.holder.EmptyCollection;
import app.game.logging.LoggerFactory;
import game.model.HasSettings;
import game.model.Validatable;
import game.rating.RatingSystem;
import game.side.SideNames;
import game.theme.Theme;

import javax.inject.Provider;

public final class ScoreBoardFactory {
  public final Provider<LoggerFactory> contextProvider;

  public final Provider<SideNames> timerProvider;

  public final Provider<AssetManager> assetsProvider;

  public final Provider<LocalizationManager> bundleProvider;

  public final Provider<UiBuilder> labelFactoryProvider;

  public final Provider<Theme> sessionProvider;

  public final Provider<Validatable> sideProvider;

  public final Provider<SideRenderer> settingsProvider;

  public final Provider<Index> playerProvider;

  public final Provider<EmptyCollection<GameController>> loggerProvider;

  public final Provider<EventBus<Event>> listenerProvider;

  public final Provider<HasSettings> stageProvider;

  public final Provider<RatingSystem> formatterProvider;

  public ScoreBoardFactory(
      Provider<LoggerFactory> contextProvider,
      Provider<SideNames> timerProvider,
      Provider<AssetManager> assetsProvider,
      Provider<LocalizationManager> bundleProvider,
      Provider<UiBuilder> labelFactoryProvider,
      Provider<Theme> sessionProvider,
      Provider<Validatable> sideProvider,
      Provider<SideRenderer> settingsProvider,
      Provider<Index> playerProvider,
      Provider<EmptyCollection<GameController>> loggerProvider,
      Provider<EventBus<Event>> listenerProvider,
      Provider<HasSettings> stageProvider,
      Provider<RatingSystem> formatterProvider) {
    // Every provider is checked at construction. The index, 1 to 13, is the parameter position, so
    // the exception message names the failing argument.
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.timerProvider = checkNotNull(timerProvider, 2);
    this.assetsProvider = checkNotNull(assetsProvider, 3);
    this.bundleProvider = checkNotNull(bundleProvider, 4);
    this.labelFactoryProvider = checkNotNull(labelFactoryProvider, 5);
    this.sessionProvider = checkNotNull(sessionProvider, 6);
    this.sideProvider = checkNotNull(sideProvider, 7);
    this.settingsProvider = checkNotNull(settingsProvider, 8);
    this.playerProvider = checkNotNull(playerProvider, 9);
    this.loggerProvider = checkNotNull(loggerProvider, 10);
    this.listenerProvider = checkNotNull(listenerProvider, 11);
    this.stageProvider = checkNotNull(stageProvider, 12);
    this.formatterProvider = checkNotNull(formatterProvider, 13);
  }

  /**
   * Returns its argument so a check and an assignment fit in one statement. A null throws
   * NullPointerException carrying the index.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}

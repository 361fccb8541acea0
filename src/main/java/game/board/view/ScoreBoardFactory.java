/*
 * Holds one javax.inject Provider for each ScoreBoard dependency, thirteen in all. The constructor
 * rejects a null provider at once, and the exception names its 1-based position in the parameter
 * list, so a wiring mistake is reported where the factory is built rather than later. Only the
 * providers are stored; none of them is called here.
 */
package game.board.view;

import com.badlogic.gdx.assets.AssetManager;

import app.locale.LocalizationManager;
import app.promo.UiBuilder;
import app.game.control.GameController;
import game.event.Event;
import game.event.EventBus;
import app.game.util.holder.ValueHolder;
import app.game.logging.LoggerFactory;
import game.model.HasSettings;
import game.model.Validatable;
import game.rating.RatingSystem;
import game.side.SideNames;
import game.theme.Theme;

import javax.inject.Provider;

public final class ScoreBoardFactory {
  public final Provider<LoggerFactory> loggerFactoryProvider;

  public final Provider<SideNames> sideNamesProvider;

  public final Provider<AssetManager> assetsProvider;

  public final Provider<LocalizationManager> bundleProvider;

  public final Provider<UiBuilder> labelFactoryProvider;

  public final Provider<Theme> themeProvider;

  public final Provider<Validatable> sideSwapProvider;

  public final Provider<SideRenderer> sideLabelsProvider;

  public final Provider<Index> resultColorProvider;

  public final Provider<ValueHolder<GameController>> navigatorProvider;

  public final Provider<EventBus<Event>> eventBusProvider;

  public final Provider<HasSettings> settingsProvider;

  public final Provider<RatingSystem> ratingSystemProvider;

  public ScoreBoardFactory(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<SideNames> sideNamesProvider,
      Provider<AssetManager> assetsProvider,
      Provider<LocalizationManager> bundleProvider,
      Provider<UiBuilder> labelFactoryProvider,
      Provider<Theme> themeProvider,
      Provider<Validatable> sideSwapProvider,
      Provider<SideRenderer> sideLabelsProvider,
      Provider<Index> resultColorProvider,
      Provider<ValueHolder<GameController>> navigatorProvider,
      Provider<EventBus<Event>> eventBusProvider,
      Provider<HasSettings> settingsProvider,
      Provider<RatingSystem> ratingSystemProvider) {
    // The indexes 1 to 13 follow the parameter order, so index 9, for example, means the
    // resultColor provider was null.
    this.loggerFactoryProvider = checkNotNull(loggerFactoryProvider, 1);
    this.sideNamesProvider = checkNotNull(sideNamesProvider, 2);
    this.assetsProvider = checkNotNull(assetsProvider, 3);
    this.bundleProvider = checkNotNull(bundleProvider, 4);
    this.labelFactoryProvider = checkNotNull(labelFactoryProvider, 5);
    this.themeProvider = checkNotNull(themeProvider, 6);
    this.sideSwapProvider = checkNotNull(sideSwapProvider, 7);
    this.sideLabelsProvider = checkNotNull(sideLabelsProvider, 8);
    this.resultColorProvider = checkNotNull(resultColorProvider, 9);
    this.navigatorProvider = checkNotNull(navigatorProvider, 10);
    this.eventBusProvider = checkNotNull(eventBusProvider, 11);
    this.settingsProvider = checkNotNull(settingsProvider, 12);
    this.ratingSystemProvider = checkNotNull(ratingSystemProvider, 13);
  }

  /**
   * Returns the reference unchanged so it can be used inline in each assignment. A null throws
   * NullPointerException with the argument index in the message.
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

/*
 * A Dagger Factory that keeps the thirteen providers ScoreBoardFactory needs and builds a new
 * ScoreBoardFactory from them on each get() call. The providers are passed through unchanged in
 * the constructor's order.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreBoardFactoryProvider implements Factory<ScoreBoardFactory> {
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

  public ScoreBoardFactoryProvider(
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
    // Stored without null checks; a null provider is only reported when get() builds a
    // ScoreBoardFactory, whose constructor throws with that provider's index.
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.sideNamesProvider = sideNamesProvider;
    this.assetsProvider = assetsProvider;
    this.bundleProvider = bundleProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.themeProvider = themeProvider;
    this.sideSwapProvider = sideSwapProvider;
    this.sideLabelsProvider = sideLabelsProvider;
    this.resultColorProvider = resultColorProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.settingsProvider = settingsProvider;
    this.ratingSystemProvider = ratingSystemProvider;
  }

  /**
   * Each call builds a new factory; nothing is cached, but every factory built shares the same
   * provider objects.
   */
  @Override
  public ScoreBoardFactory get() {
    // The arguments follow ScoreBoardFactory's parameter order, which its null-check indexes also
    // follow.
    return new ScoreBoardFactory(
        loggerFactoryProvider,
        sideNamesProvider,
        assetsProvider,
        bundleProvider,
        labelFactoryProvider,
        themeProvider,
        sideSwapProvider,
        sideLabelsProvider,
        resultColorProvider,
        navigatorProvider,
        eventBusProvider,
        settingsProvider,
        ratingSystemProvider);
  }
}

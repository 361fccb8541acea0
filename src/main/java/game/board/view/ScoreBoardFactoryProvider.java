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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ScoreBoardFactory. Providers are stored without checks here, so a null
 * provider fails only when get() builds the ScoreBoardFactory, whose constructor rejects it with
 * the argument index.
 */
public final class ScoreBoardFactoryProvider implements Factory<ScoreBoardFactory> {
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

  public ScoreBoardFactoryProvider(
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
    this.contextProvider = contextProvider;
    this.timerProvider = timerProvider;
    this.assetsProvider = assetsProvider;
    this.bundleProvider = bundleProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.sessionProvider = sessionProvider;
    this.sideProvider = sideProvider;
    this.settingsProvider = settingsProvider;
    this.playerProvider = playerProvider;
    this.loggerProvider = loggerProvider;
    this.listenerProvider = listenerProvider;
    this.stageProvider = stageProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ScoreBoardFactory get() {
    // Each call builds a new ScoreBoardFactory over the same providers. The order must match that
    // constructor, which the distinct parameter types enforce at compile time.
    return new ScoreBoardFactory(
        contextProvider,
        timerProvider,
        assetsProvider,
        bundleProvider,
        labelFactoryProvider,
        sessionProvider,
        sideProvider,
        settingsProvider,
        playerProvider,
        loggerProvider,
        listenerProvider,
        stageProvider,
        formatterProvider);
  }
}

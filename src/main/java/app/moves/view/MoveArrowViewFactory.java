package app.moves.view;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.board.view.BoardView;
import app.checkers.game.CheckersMoveRules;
import game.checkers.piece.Piece;
import app.game.util.holder.EmptyCollection;
import game.event.Event;
import game.event.EventBus;
import app.game.logging.LoggerFactory;
import app.game.mirror.BoardMirror;
import game.model.Activatable;
import game.model.PlayerInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MoveArrowView on every get, pulling each dependency from its provider at that
 * moment; nothing is cached.
 */
public final class MoveArrowViewFactory implements Factory<MoveArrowView> {

  public final Provider<PlayerInfo> sessionProvider;
  public final Provider<CheckersMoveRules> rulesProvider;
  public final Provider<EmptyCollection<BoardView<Piece, Cell, Dimension>>> stageProvider;
  public final Provider<EventBus<Event>> eventBusProvider;
  /**
   * Supplies the LoggerFactory the view uses to create its logger.
   */
  public final Provider<LoggerFactory> configProvider;
  public final Provider<Activatable> settingsProvider;
  public final Provider<BoardMirror> preferencesProvider;
  public final Provider<AssetManager> assetsProvider;

  public MoveArrowViewFactory(
      Provider<PlayerInfo> sessionProvider,
      Provider<CheckersMoveRules> rulesProvider,
      Provider<EmptyCollection<BoardView<Piece, Cell, Dimension>>> stageProvider,
      Provider<EventBus<Event>> eventBusProvider,
      Provider<LoggerFactory> configProvider,
      Provider<Activatable> settingsProvider,
      Provider<BoardMirror> preferencesProvider,
      Provider<AssetManager> assetsProvider
  ) {
    this.sessionProvider = sessionProvider;
    this.rulesProvider = rulesProvider;
    this.stageProvider = stageProvider;
    this.eventBusProvider = eventBusProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.assetsProvider = assetsProvider;
  }

  @Override
  public MoveArrowView get() {
    // Arguments follow the MoveArrowView constructor order; each new view also subscribes to the
    // event bus and stage source.
    return new MoveArrowView(
        sessionProvider.get(),
        rulesProvider.get(),
        stageProvider.get(),
        eventBusProvider.get(),
        configProvider.get(),
        settingsProvider.get(),
        preferencesProvider.get(),
        assetsProvider.get()
    );
  }
}

/*
 * Builds MoveArrowView instances for Dagger by taking one value from each of eight providers and
 * passing them to the constructor. The constructor here only stores the providers, so each
 * dependency is resolved when get runs. Each get call creates a separate view, and whether the
 * dependencies are shared between views is up to the providers.
 */
package app.moves.view;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.board.view.BoardView;
import app.checkers.game.CheckersMoveRules;
import game.checkers.piece.Piece;
import app.game.util.holder.ValueHolder;
import game.event.Event;
import game.event.EventBus;
import app.game.logging.LoggerFactory;
import app.game.mirror.BoardMirror;
import game.model.Activatable;
import game.model.PlayerInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoveArrowViewFactory implements Factory<MoveArrowView> {

  /**
   * The view shows arrows only while this player reports being human.
   */
  public final Provider<PlayerInfo> playerProvider;
  /**
   * Supplies the top-level moves whose starting cells and directions become arrows.
   */
  public final Provider<CheckersMoveRules> rulesProvider;
  public final Provider<ValueHolder<BoardView<Piece, Cell, Dimension>>> boardSourceProvider;
  public final Provider<EventBus<Event>> eventBusProvider;
  public final Provider<LoggerFactory> loggerFactoryProvider;
  /**
   * While this reports active, the view shows no arrows.
   */
  public final Provider<Activatable> gameOverProvider;
  /**
   * When mirroring is on, the view flips each arrow image and moves it to the opposite board
   * position.
   */
  public final Provider<BoardMirror> boardMirrorProvider;
  public final Provider<AssetManager> assetsProvider;

  public MoveArrowViewFactory(
      Provider<PlayerInfo> playerProvider,
      Provider<CheckersMoveRules> rulesProvider,
      Provider<ValueHolder<BoardView<Piece, Cell, Dimension>>> boardSourceProvider,
      Provider<EventBus<Event>> eventBusProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Activatable> gameOverProvider,
      Provider<BoardMirror> boardMirrorProvider,
      Provider<AssetManager> assetsProvider
  ) {
    this.playerProvider = playerProvider;
    this.rulesProvider = rulesProvider;
    this.boardSourceProvider = boardSourceProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.gameOverProvider = gameOverProvider;
    this.boardMirrorProvider = boardMirrorProvider;
    this.assetsProvider = assetsProvider;
  }

  @Override
  public MoveArrowView get() {
    // Arguments follow the MoveArrowView constructor order; each new view also subscribes to the
    // event bus and board source.
    return new MoveArrowView(
        playerProvider.get(),
        rulesProvider.get(),
        boardSourceProvider.get(),
        eventBusProvider.get(),
        loggerFactoryProvider.get(),
        gameOverProvider.get(),
        boardMirrorProvider.get(),
        assetsProvider.get()
    );
  }
}

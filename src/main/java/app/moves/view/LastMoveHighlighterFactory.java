/*
 * Builds LastMoveHighlighter instances for Dagger by taking one value from each of eight providers
 * and passing them to the constructor. The constructor here only stores the providers and calls
 * none of them, so dependencies are resolved only when get runs. Each get call builds a new
 * highlighter, and whether its dependencies are shared with other objects is left to the providers
 * themselves.
 */
package app.moves.view;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.board.view.BoardView;
import app.checkers.game.CheckersMoveRules;
import game.checkers.piece.Piece;
import app.game.util.holder.ValueHolder;
import game.event.Event;
import game.event.EventBus;
import game.board.BoardGenerator;
import app.game.logging.LoggerFactory;
import app.game.mirror.BoardMirror;
import app.game.session.PositionTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastMoveHighlighterFactory implements Factory<LastMoveHighlighter> {

  /**
   * The logger factory and asset manager are used by the highlighter only to build its two cell
   * markers.
   */
  public final Provider<LoggerFactory> loggerFactoryProvider;
  public final Provider<AssetManager> assetsProvider;
  /**
   * The highlighter reads the generator from this holder each time it plays a move, so a generator
   * set later is still picked up.
   */
  public final Provider<ValueHolder<BoardGenerator<Piece, Cell, Dimension>>> generatorSourceProvider;
  /**
   * The highlighter subscribes to this holder and places its markers only after a board view has
   * been supplied.
   */
  public final Provider<ValueHolder<BoardView<Piece, Cell, Dimension>>> boardSourceProvider;
  public final Provider<EventBus<Event>> eventBusProvider;
  /**
   * Supplies the tracker whose move history and turn state decide which move gets highlighted.
   */
  public final Provider<PositionTracker<Piece, Cell, Dimension, CheckersPieceMove>> moveHistoryProvider;
  public final Provider<BoardMirror> boardMirrorProvider;
  /**
   * While these rules report the game finished, both markers are placed with no cell.
   */
  public final Provider<CheckersMoveRules> moveRulesProvider;

  public LastMoveHighlighterFactory(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<AssetManager> assetsProvider,
      Provider<ValueHolder<BoardGenerator<Piece, Cell, Dimension>>> generatorSourceProvider,
      Provider<ValueHolder<BoardView<Piece, Cell, Dimension>>> boardSourceProvider,
      Provider<EventBus<Event>> eventBusProvider,
      Provider<PositionTracker<Piece, Cell, Dimension, CheckersPieceMove>> moveHistoryProvider,
      Provider<BoardMirror> boardMirrorProvider,
      Provider<CheckersMoveRules> moveRulesProvider
  ) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.assetsProvider = assetsProvider;
    this.generatorSourceProvider = generatorSourceProvider;
    this.boardSourceProvider = boardSourceProvider;
    this.eventBusProvider = eventBusProvider;
    this.moveHistoryProvider = moveHistoryProvider;
    this.boardMirrorProvider = boardMirrorProvider;
    this.moveRulesProvider = moveRulesProvider;
  }

  @Override
  public LastMoveHighlighter get() {
    // Arguments follow the LastMoveHighlighter constructor order; each new highlighter subscribes
    // itself to the event bus and board source.
    return new LastMoveHighlighter(
        loggerFactoryProvider.get(),
        assetsProvider.get(),
        generatorSourceProvider.get(),
        boardSourceProvider.get(),
        eventBusProvider.get(),
        moveHistoryProvider.get(),
        boardMirrorProvider.get(),
        moveRulesProvider.get()
    );
  }
}

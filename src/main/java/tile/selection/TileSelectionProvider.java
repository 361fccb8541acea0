/*
 * Dagger factory that builds a new TileSelection on each get call, pulling the arrow view, board
 * holder, logger factory, event bus and asset manager from their providers. Constructing a
 * selection subscribes it to the event bus and to the board holder, so each call adds another pair
 * of subscriptions.
 */
package tile.selection;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.checkers.piece.Piece;
import game.event.Event;
import game.event.EventBus;
import app.game.logging.LoggerFactory;
import app.moves.view.MoveArrowView;
import app.game.util.holder.ValueHolder;
import game.board.view.BoardView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TileSelectionProvider implements Factory<TileSelection> {
  public final Provider<MoveArrowView> arrowViewProvider;

  /**
   * Holder of boards; the selection built from it subscribes its attach method to it.
   */
  public final Provider<ValueHolder<BoardView<Piece, Cell, Dimension>>> boardsProvider;

  public final Provider<LoggerFactory> loggerFactoryProvider;

  public final Provider<EventBus<Event>> eventBusProvider;

  public final Provider<AssetManager> assetsProvider;

  public TileSelectionProvider(
      Provider<MoveArrowView> arrowViewProvider,
      Provider<ValueHolder<BoardView<Piece, Cell, Dimension>>> boardsProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<EventBus<Event>> eventBusProvider,
      Provider<AssetManager> assetsProvider) {
    this.arrowViewProvider = arrowViewProvider;
    this.boardsProvider = boardsProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.assetsProvider = assetsProvider;
  }

  /**
   * Nothing is cached: two calls give two independent selections, each with its own highlight.
   */
  @Override
  public TileSelection get() {
    // Order must match TileSelection's constructor.
    return new TileSelection(
        arrowViewProvider.get(),
        boardsProvider.get(),
        loggerFactoryProvider.get(),
        eventBusProvider.get(),
        assetsProvider.get());
  }
}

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

/**
 * Builds a new TileSelection on every get(). Each dependency is fetched from its provider at that
 * moment, not at construction.
 */
public final class TileSelectionProvider implements Factory<TileSelection> {
  public final Provider<MoveArrowView> parentProvider;

  public final Provider<ValueHolder<BoardView<Piece, Cell, Dimension>>> cellEventsProvider;

  public final Provider<LoggerFactory> loggerFactoryProvider;

  public final Provider<EventBus<Event>> tileEventsProvider;

  public final Provider<AssetManager> assetsProvider;

  public TileSelectionProvider(
      Provider<MoveArrowView> parentProvider,
      Provider<ValueHolder<BoardView<Piece, Cell, Dimension>>> cellEventsProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<EventBus<Event>> tileEventsProvider,
      Provider<AssetManager> assetsProvider) {
    this.parentProvider = parentProvider;
    this.cellEventsProvider = cellEventsProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.tileEventsProvider = tileEventsProvider;
    this.assetsProvider = assetsProvider;
  }

  @Override
  public TileSelection get() {
    // Order must match TileSelection's constructor. parentProvider supplies the arrow view,
    // cellEventsProvider the boards, and tileEventsProvider the event bus.
    return new TileSelection(
        parentProvider.get(),
        cellEventsProvider.get(),
        loggerFactoryProvider.get(),
        tileEventsProvider.get(),
        assetsProvider.get());
  }
}

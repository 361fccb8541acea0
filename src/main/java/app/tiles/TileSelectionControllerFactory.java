/*
 * Dagger factory that builds a new TileSelectionController on each get call from four providers,
 * resolved in the constructor's argument order.
 */
package app.tiles;

import com.rensalix.serializable.tile.Coordinate;

import game.checkers.session.MoveEqualityChecker;
import e.g.o1.TileMatcher;
import app.moves.view.StateFlags;
import tile.selection.SelectionHandler;

public final class TileSelectionControllerFactory<COORD extends Coordinate> implements dagger.internal.Factory {
  public final javax.inject.Provider<TileMatcher<COORD>> tileMatcherProvider;
  public final javax.inject.Provider<SelectionHandler<COORD>> selectionHandlerProvider;
  public final javax.inject.Provider<MoveEqualityChecker<COORD>> moveCheckerProvider;
  public final javax.inject.Provider<StateFlags> settingsProvider;

  @Override
  public Object get() {
    // The locals are raw types, so the compiler does not check that the four dependencies share
    // the same COORD type.
    TileMatcher tileMatcher = this.tileMatcherProvider.get();
    SelectionHandler selectionHandler = this.selectionHandlerProvider.get();
    MoveEqualityChecker moveChecker = this.moveCheckerProvider.get();
    StateFlags settings = this.settingsProvider.get();
    // Each call returns a separate controller with its own selectedTile, so code that must share
    // one selection needs to hold the same instance.
    return new TileSelectionController<>(tileMatcher, selectionHandler, moveChecker, settings);
  }

  public TileSelectionControllerFactory(javax.inject.Provider<TileMatcher<COORD>> tileMatcherProvider,
      javax.inject.Provider<SelectionHandler<COORD>> selectionHandlerProvider,
      javax.inject.Provider<MoveEqualityChecker<COORD>> moveCheckerProvider,
      javax.inject.Provider<StateFlags> settingsProvider) {
    super();
    this.tileMatcherProvider = tileMatcherProvider;
    this.selectionHandlerProvider = selectionHandlerProvider;
    this.moveCheckerProvider = moveCheckerProvider;
    this.settingsProvider = settingsProvider;
  }
}

package app.tiles;

import com.rensalix.serializable.tile.Coordinate;

import game.checkers.session.MoveEqualityChecker;
import e.g.o1.TileMatcher;
import app.moves.view.StateFlags;
import tile.selection.SelectionHandler;

/**
 * Each get() call builds a new controller, so every instance starts with no selected tile.
 */
public final class TileSelectionControllerFactory<COORD extends Coordinate> implements f.b.c_2 {
  public final j.a.a<TileMatcher<COORD>> tileMatcherProvider;
  public final j.a.a<SelectionHandler<COORD>> selectionHandlerProvider;
  public final j.a.a<MoveEqualityChecker<COORD>> adjacencyCheckerProvider;
  public final j.a.a<StateFlags> settingsProvider;

  @Override
  public Object get() {
    // The locals are raw-typed; only the field declarations tie all four dependencies to the same
    // COORD.
    TileMatcher tileMatcher = this.tileMatcherProvider.get();
    SelectionHandler selectionHandler = this.selectionHandlerProvider.get();
    MoveEqualityChecker adjacencyChecker = this.adjacencyCheckerProvider.get();
    StateFlags settings = this.settingsProvider.get();
    return new TileSelectionController<>(tileMatcher, selectionHandler, adjacencyChecker, settings);
  }

  public TileSelectionControllerFactory(j.a.a<TileMatcher<COORD>> tileMatcherProvider,
      j.a.a<SelectionHandler<COORD>> selectionHandlerProvider,
      j.a.a<MoveEqualityChecker<COORD>> adjacencyCheckerProvider,
      j.a.a<StateFlags> settingsProvider) {
    super();
    this.tileMatcherProvider = tileMatcherProvider;
    this.selectionHandlerProvider = selectionHandlerProvider;
    this.adjacencyCheckerProvider = adjacencyCheckerProvider;
    this.settingsProvider = settingsProvider;
  }
}

/*
 * Turns tile taps into selection state. A tile accepted by the matcher becomes the selected tile
 * and is shown by the selection handler. A tap elsewhere goes to the move checker against the
 * current selection or, with nothing selected, to the handler's onTap. Long presses reuse the tap
 * path with a null touch point; drags, releases, downs and direction changes do nothing.
 */
package app.tiles;

import com.rensalix.serializable.tile.Coordinate;

import app.geometry.Direction;
import game.checkers.session.MoveEqualityChecker;
import e.g.o1.TileMatcher;
import app.moves.view.StateFlags;
import tile.geometry.Point;
import tile.selection.SelectionHandler;

public final class TileSelectionController<COORD extends Coordinate> implements TileSelectionListener<COORD> {
  public COORD selectedTile;
  public final TileMatcher<COORD> tileMatcher;
  public final SelectionHandler<COORD> selectionHandler;
  public final MoveEqualityChecker<COORD> moveChecker;
  public final StateFlags settings;

  @Override
  public void onTileTapped(COORD coord, Point touchPoint, boolean isLongTap) {
    // Taps are handled when the flags report ready or not active; otherwise they are ignored
    // entirely.
    if (settings.isReady() || !settings.isActive()) {
      if (tileMatcher.matches(coord)) {
        selectedTile = coord;
        selectionHandler.select(coord);
      } else {
        COORD current = selectedTile;
        if (current != null) {
          if (!moveChecker.checkMove(current, coord)) {
            // If checkMove returns false, the selection stays, so the next tap is compared against
            // the same tile.
            return;
          }

          // The selection is dropped only after checkMove accepts the move from the selected tile
          // to the tapped one.
          selectedTile = null;
        } else {
          selectionHandler.onTap(coord);
        }
      }

    }
  }

  @Override
  public void onTileDragged(COORD coord, Point touchPoint, boolean active) {
  }

  @Override
  public void onTileDragEnded(COORD coord, Point touchPoint) {
  }

  @Override
  public void clearSelection() {
    selectedTile = null;
    // Unlike the accepted-move path, clearing here also tells the handler to hide the selection.
    selectionHandler.hide();
  }

  @Override
  public void onTileLongPressed(COORD coord, int pointer, boolean isLongTap, boolean isDragFlick) {
    onTileTapped(coord, null, isLongTap);
  }

  @Override
  public void onTileReleased(COORD coord) {
  }

  @Override
  public void onTileDown(COORD coord, int pointer) {
  }

  @Override
  public void onDirectionChanged(Direction direction) {
  }

  public TileSelectionController(TileMatcher<COORD> tileMatcher,
      SelectionHandler<COORD> selectionHandler,
      MoveEqualityChecker<COORD> moveChecker,
      StateFlags settings) {
    super();
    this.tileMatcher = tileMatcher;
    this.selectionHandler = selectionHandler;
    this.moveChecker = moveChecker;
    this.settings = settings;
  }
}

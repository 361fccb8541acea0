/*
 * Loads a setup into a CellStateBoard: occupancy gets each cell's piece id, auxiliary gets the
 * placement counter, and version ends equal to the number of pieces placed.
 */
package game.checkers.board.state;

import com.rensalix.serializable.tile.Cell;

import app.board.CellStateBoard;
import app.board.MutableBoard;
import font.glyph.GlyphMap;
import app.core.grid.CellMap;
import e.g.c1.identity.Identifiable;
import app.common.util.BoardUtil;
import game.piece.PieceType;
import com.google.common.base.Preconditions;

public final class BoardState {

  public final GlyphMap map = new PieceMap();

  // Clears the board, then places every piece of the setup and numbers the pieces in placement order.
  public void fillBoard(MutableBoard board, CellMap setup) {
    // Any other MutableBoard fails here with ClassCastException.
    CellStateBoard b = (CellStateBoard) board;
    b.version = 0;
    b.occupancy.fill(-1);
    b.auxiliary.fill(-1);
    // A dimension mismatch throws IllegalStateException after the board has already been cleared.
    Preconditions.checkState(setup.dimension.equals(b.occupancy.dimension));
    for (Cell cell : b.occupancy.dimension) {
      Identifiable item = (PieceType) setup.get(cell);
      if (item != null) {
        Preconditions.checkState(b.isCellEmpty(cell));
        b.occupancy.values[BoardUtil.toIndex(cell, b.occupancy.dimension)] = item.getId();
        // Example: with pieces on the first and third visited cells, those cells get 0 and 1 and
        // version ends at 2.
        b.auxiliary.values[BoardUtil.toIndex(cell, b.auxiliary.dimension)] = b.version;
        b.version++;
      }
    }
  }
}

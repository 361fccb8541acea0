/*
 * Maps a cell to an integer index within the given board dimension.
 */
package game.board.view;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public interface CellIndexer {
    int indexOf(Cell cell, Dimension dimension);
}

package game.board.view;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Alternates the square textures: square_0 (dark) on the cells the pieces play on, that is where
 * (row + column) % 2 equals playParity, and square_1 (light) on the others.
 */
public final class CheckeredIndexer implements CellIndexer {
    public final int playParity;

    public CheckeredIndexer(int playParity) {
        this.playParity = playParity;
    }

    @Override
    public int indexOf(Cell cell, Dimension dimension) {
        return (cell.getRow() + cell.getColumn()) % 2 == playParity ? 0 : 1;
    }
}

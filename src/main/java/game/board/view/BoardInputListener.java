package game.board.view;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.rensalix.serializable.tile.Cell;

import app.tiles.TileSelectionListener;
import javax.inject.Provider;
import tile.geometry.Point;

/**
 * Turns taps and long presses on the board into the cell under them (view space) and hands them
 * to the tile selection listener. Touches that land off the board are ignored.
 */
public final class BoardInputListener extends ActorGestureListener {
    public final BoardView<?, Cell, ?> board;
    public final Provider<TileSelectionListener<Cell>> listenerProvider;

    public BoardInputListener(BoardView<?, Cell, ?> board, Provider<TileSelectionListener<Cell>> listenerProvider) {
        this.board = board;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public void tap(InputEvent event, float x, float y, int count, int button) {
        Point point = new Point(x, y);
        Cell cell = (Cell) board.coordinateAt(point);
        if (cell != null) {
            listenerProvider.get().onTileTapped(cell, point, false);
        }
    }

    @Override
    public boolean longPress(Actor actor, float x, float y) {
        Cell cell = (Cell) board.coordinateAt(new Point(x, y));
        if (cell == null) {
            return false;
        }
        listenerProvider.get().onTileLongPressed(cell, 0, true, false);
        return true;
    }
}

/*
 * A presenter that exposes zoomable piece and tile layers and receives a board view.
 */
package game.board.view;

import app.game.ui.Presenter;
import ui.widgets.ZoomableGroup;

public interface BoardController extends Presenter {
    ZoomableGroup getPieceLayer();
    void setBoardView(BoardView<?, ?, ?> view);
    ZoomableGroup getTileLayer();
}

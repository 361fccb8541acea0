/*
 * Builds a board controller for a given cell size.
 */
package game.board.view;

import tile.geometry.Size;

public interface ControllerFactory{
    BoardController createController(Size cellSize);
}

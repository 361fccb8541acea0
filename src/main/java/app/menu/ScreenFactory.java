/*
 * A factory that builds a screen for a controller and size.
 */
package app.menu;

import app.game.control.GameController;
import tile.geometry.Size;

public interface ScreenFactory {
    Screen create(GameController gameController, Size size);
}

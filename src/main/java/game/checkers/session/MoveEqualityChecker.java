/*
 * Contract taking an attempted move's from and to coordinates and returning a boolean.
 */
package game.checkers.session;

import com.rensalix.serializable.tile.Coordinate;

public interface MoveEqualityChecker<COORD extends Coordinate> {

    boolean checkMove(COORD from, COORD to);
}

/*
 * Contract for whether a move may start at a coordinate, and which cell a direction marks as
 * restricted.
 */
package game.checkers.session;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

import app.geometry.Direction;

public interface MoveRestrictionChecker<COORD extends Coordinate> {

    boolean isAllowed(COORD from);

    Cell getRestrictedCell(COORD from, Direction direction);
}

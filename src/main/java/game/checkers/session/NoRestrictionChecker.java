/*
 * Restriction checker that allows every start coordinate and reports no restricted cell, returning
 * null for any direction; it keeps no state.
 */
package game.checkers.session;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

import app.geometry.Direction;

public class NoRestrictionChecker<COORD extends Coordinate> implements MoveRestrictionChecker<COORD> {

    @Override
    public boolean isAllowed(COORD from) {
        return true;
    }

    @Override
    public Cell getRestrictedCell(COORD from, Direction direction) {
        return null;
    }
}

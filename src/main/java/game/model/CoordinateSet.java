/*
 * Read-only queries over a set of coordinates: its size, whether it is full, and membership.
 */
package game.model;

import com.rensalix.serializable.tile.Coordinate;

public interface CoordinateSet<COORD extends Coordinate> {

    int getSize();

    boolean isFull();

    boolean contains(COORD coord);

}

/*
 * Generic accessor returning a DIM, where DIM is a DimensionType over the same COORD type.
 */
package game.model;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Handles having a dimension type
 */
public interface HasDimension<COORD extends Coordinate, DIM extends DimensionType<COORD>> {

    DIM getDimension();

}

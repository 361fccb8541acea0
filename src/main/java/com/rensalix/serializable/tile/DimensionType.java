package com.rensalix.serializable.tile;

import java.io.Serializable;

/**
 * The shape of a board: iterates over its coordinates.
 */
public interface DimensionType<COORD extends Coordinate> extends Iterable<COORD>, Serializable {
}

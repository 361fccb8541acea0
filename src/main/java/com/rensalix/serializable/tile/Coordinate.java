package com.rensalix.serializable.tile;

import java.io.Serializable;

/**
 * A position on a board.
 */
public interface Coordinate extends Serializable {
}

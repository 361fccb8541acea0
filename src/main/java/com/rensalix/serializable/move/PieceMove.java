package com.rensalix.serializable.move;

import java.io.Serializable;

/**
 * A move of a piece on a board.
 */
public interface PieceMove extends Serializable {
}

package game.piece;

import e.g.c1.identity.Identifiable;

/**
 * The type of a piece.
 */
public interface PieceType extends Identifiable {

}

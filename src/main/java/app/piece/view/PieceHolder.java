/*
 * Empty class, generic over piece type; PieceImage only requires a non-null instance.
 */
package app.piece.view;

import game.piece.PieceType;

public class PieceHolder<TYPE extends PieceType> {
}

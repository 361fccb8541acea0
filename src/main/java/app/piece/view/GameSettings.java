/*
 * Marker interface, generic over piece type; PieceImage casts it to GameSetup.
 */
package app.piece.view;

import game.piece.PieceType;

public interface GameSettings<TYPE extends PieceType> {
}

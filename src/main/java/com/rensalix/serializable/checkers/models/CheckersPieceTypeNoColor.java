/*
 * Collapses the four side-specific Piece kinds into KING or SOLDIER, dropping which side owns the
 * piece; any other Piece value maps to null.
 */
package com.rensalix.serializable.checkers.models;

import game.checkers.piece.Piece;

public enum CheckersPieceTypeNoColor {
    KING,
    SOLDIER;

    public static CheckersPieceTypeNoColor from(Piece pieceType) {
        switch (pieceType) {
            case FIRST_KING:
            case SECOND_KING:
                return KING;
            case FIRST_SOLDIER:
            case SECOND_SOLDIER:
                return SOLDIER;
            default:
                return null;
        }
    }
}

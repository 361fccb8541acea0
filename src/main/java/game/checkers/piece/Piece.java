/*
 * The four piece kinds, two per side. Ids are the enum ordinals 0 to 3, and BoardState stores them
 * in the board, so reordering the constants changes stored ids.
 */
package game.checkers.piece;

import com.rensalix.serializable.side.GameSide;

import e.g.c1.identity.Identifiable;
import game.piece.PieceType;

public enum Piece implements PieceType {

    FIRST_SOLDIER,
    FIRST_KING,
    SECOND_SOLDIER,
    SECOND_KING;

    public static final Piece[] ALL = values();

    public GameSide getSide() {
        return (this == FIRST_SOLDIER || this == FIRST_KING) ? GameSide.FIRST : GameSide.SECOND;
    }

    @Override
    public int getId() {
        return ordinal();
    }

    public static final class PieceFactory implements Identifiable.Bounded<Piece>, java.io.Serializable {
    }
}

package app.core.side;

import com.rensalix.serializable.side.GameSide;

import game.checkers.piece.Piece;

/**
 * Tells which side a piece belongs to.
 */
public final class SideResolver {
    public GameSide getSide(Piece piece) {
        return piece.getSide();
    }
}

package app.tiles;

import com.rensalix.serializable.tile.Cell;

import app.checkers.game.CheckersGame;
import app.game.mirror.BoardMirror;
import e.g.o1.TileMatcher;

/**
 * A view cell matches when the rules let the side to move start a move from it (a multi-capture
 * continues from its landing cell). The cell is mirrored back to model space first.
 */
public final class MovableTileMatcher implements TileMatcher<Cell> {
    public final CheckersGame rules;
    public final BoardMirror mirror;

    public MovableTileMatcher(CheckersGame rules, BoardMirror mirror) {
        this.rules = rules;
        this.mirror = mirror;
    }

    @Override
    public boolean matches(Cell cell) {
        return rules.canMoveFrom(mirror.mirrorCellOrNull(cell));
    }
}

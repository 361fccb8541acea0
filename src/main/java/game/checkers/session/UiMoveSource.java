/*
 * Move source for on-screen input: builds UI-flagged CheckersPieceMoves from two cells, never
 * reports blocked, and takes its start cell from the rules' only source cell.
 */
package game.checkers.session;

import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import app.checkers.game.CheckersMoveRules;

public class UiMoveSource implements MoveSource {

    public final CheckersMoveRules rules;

    public UiMoveSource(CheckersMoveRules rules) {
        this.rules = rules;
    }

    @Override
    public PieceMove createMove(Cell src, Cell dest) {
        return CheckersPieceMove.createUI(src, dest);
    }

    @Override
    public Cell getStartCell() {
        // A null here makes GameSession.endTurn skip the replayed tap.
        return rules.getOnlySourceCell();
    }

    @Override
    public boolean isBlocked() {
        return false;
    }
}

/*
 * For a human player, mirrors both cells, builds a move from the move source and applies it
 * through the session. For others, or on refusal, it dispatches InvalidMove and shows an arrow at
 * the unmirrored from cell.
 */
package game.checkers.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

import game.event.InvalidMove;
import app.moves.view.RenderData;

public final class MoveValidator<MOVE extends PieceMove, RENDER extends RenderData> implements MoveEqualityChecker {

    public final GameSession<MOVE, RENDER> session;

    public MoveValidator(GameSession<MOVE, RENDER> session) {
        this.session = session;
    }

    @Override
    public boolean checkMove(Coordinate from, Coordinate to) {
        Cell fromCell = (Cell) from;
        Cell toCell = (Cell) to;
        if (session.player.isHuman()) {
            // Passing the player's own name and id means the id check always passes, so a refusal
            // comes from game over, a null move or a null render result.
            boolean applied = session.applyMove(session.player.getPlayerName(), session.player.getPlayerId(),
                    session.moveSource.createMove(session.boardMirror.mirrorCellOrNull(fromCell), session.boardMirror.mirrorCellOrNull(toCell)));
            if (applied) {
                return true;
            }
        }
        session.eventBus.dispatch(new InvalidMove());
        session.arrowView.showAt(fromCell);
        return false;
    }
}

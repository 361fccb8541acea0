/*
 * Applies moves through a GameSession. Single moves are delegated to the session. A list is played
 * in order, and each animation's completion callback applies the next move.
 */
package game.checkers.session;

import com.rensalix.serializable.move.PieceMove;

import game.player.MoveRules;
import app.moves.view.RenderData;

import java.util.List;

public class MoveProcessor<MOVE extends PieceMove, RENDER extends RenderData> implements MoveRules<MOVE> {

    public final GameSession<MOVE, RENDER> session;

    public MoveProcessor(GameSession<MOVE, RENDER> session) {
        this.session = session;
    }

    @Override
    public boolean applyMoves(String currentTurnName, String currentGameId, List<MOVE> actualMoves) {
        if (!session.checkTurnIds(currentTurnName, currentGameId)) {
            return false;
        }
        // An empty list returns false after the id check, leaving arrows as they are.
        if (actualMoves.isEmpty()) {
            return false;
        }
        session.arrowView.clear();
        // Returns true once the first move has started, before any animation finishes.
        renderMoves(actualMoves, 0);
        return true;
    }


    @Override
    public boolean applyMove(String currentTurnName, String currentGameId, MOVE move) {
        return session.applyMove(currentTurnName, currentGameId, move);
    }

    // Plays the moves one after another and ends the turn after the last one.
    public void renderMoves(final List<MOVE> actualMoves, final int index) {
        // Moves are applied one at a time: with three moves where the second yields null, the
        // first is animated, then endTurn runs and the third is never applied.
        RenderData data = session.moveExecutor.apply(actualMoves.get(index));
        if (data != null) {
            session.animator.play((RENDER) data, () -> {
                final int nextIndex = index + 1;
                if (nextIndex < actualMoves.size()) {
                    renderMoves(actualMoves, nextIndex);
                } else {
                    session.endTurn();
                }
            });
        } else {
            session.endTurn();
        }
    }
}

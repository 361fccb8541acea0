/*
 * Applies moves of one PieceMove subtype, returning RenderData for each, and can be reset.
 */
package game.model;

import com.rensalix.serializable.move.PieceMove;
import app.moves.view.RenderData;

public interface MoveExecutor<MOVE extends PieceMove> {

    public void reset();

    public RenderData apply(MOVE move);

}

/*
 * Dagger factory building a new MoveValidator on each get, bound to whichever GameSession the
 * session provider returns at that call.
 */
package game.checkers.session;

import com.rensalix.serializable.move.PieceMove;

import app.moves.view.RenderData;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoveValidatorFactory<MOVE extends PieceMove, RENDER extends RenderData>
        implements Factory {

    public final Provider<GameSession<MOVE, RENDER>> sessionProvider;

    public MoveValidatorFactory(Provider<GameSession<MOVE, RENDER>> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    /**
     * Returns Object through the raw Factory interface, so callers cast to MoveValidator.
     */
    @Override
    public Object get() {
        GameSession<MOVE, RENDER> session = sessionProvider.get();
        return new MoveValidator<>(session);
    }
}

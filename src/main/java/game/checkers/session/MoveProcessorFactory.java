/*
 * Dagger factory building a new MoveProcessor on each get, bound to whichever GameSession the
 * session provider returns at that call; whether sessions are shared depends on that provider's
 * binding.
 */
package game.checkers.session;

import com.rensalix.serializable.move.PieceMove;

import app.moves.view.RenderData;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoveProcessorFactory<MOVE extends PieceMove, RENDER extends RenderData> implements Factory {

    public final Provider<GameSession<MOVE, RENDER>> sessionProvider;

    public MoveProcessorFactory(Provider<GameSession<MOVE, RENDER>> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        GameSession<MOVE, RENDER> session = sessionProvider.get();
        return new MoveProcessor<>(session);
    }
}

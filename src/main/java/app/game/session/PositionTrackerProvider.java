/*
 * Builds a PositionTracker from three injected providers. Each get asks every provider once and
 * passes the results to the constructor in session, player, engine order; the type parameters only
 * carry through to the engine provider.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.game.engine.GameEngine;
import dagger.internal.Factory;
import game.model.PlayerInfo;
import game.piece.PieceType;
import javax.inject.Provider;

/**
 * Dagger factory for PositionTracker; each get builds a new tracker over the shared session,
 * current player and engine.
 */
public final class PositionTrackerProvider<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements Factory {
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<PlayerInfo> playerInfoProvider;
    /**
     * Supplies the GameEngine, despite its name; its type arguments fix those of the tracker built
     * in get.
     */
    public final Provider<GameEngine<TYPE, COORD, DIM, MOVE>> historyProvider;

    public PositionTrackerProvider(Provider<SessionStore> sessionStoreProvider, Provider<PlayerInfo> playerInfoProvider,
                                   Provider<GameEngine<TYPE, COORD, DIM, MOVE>> historyProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.playerInfoProvider = playerInfoProvider;
        this.historyProvider = historyProvider;
    }

    @Override
    public Object get() {
        // The raw Factory returns Object, so callers cast the tracker themselves.
        return new PositionTracker<>(sessionStoreProvider.get(), playerInfoProvider.get(), historyProvider.get());
    }
}

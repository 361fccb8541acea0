/*
 * Builds an app-session PlayerInfo from a session store and a game engine on each get() call;
 * get() returns Object because Factory is implemented as a raw type.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.game.engine.GameEngine;
import game.piece.PieceType;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerInfoFactory<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements Factory {
    /**
     * Both fields hold providers, not values; they are resolved only inside get().
     */
    public final Provider<SessionStore> sessionStore;
    public final Provider<GameEngine<TYPE, COORD, DIM, MOVE>> gameEngine;

    public PlayerInfoFactory(Provider<SessionStore> sessionStore, Provider<GameEngine<TYPE, COORD, DIM, MOVE>> gameEngine) {
        this.sessionStore = sessionStore;
        this.gameEngine = gameEngine;
    }

    @Override
    public Object get() {
        SessionStore sessionStore = this.sessionStore.get();
        GameEngine<TYPE, COORD, DIM, MOVE> gameEngine = this.gameEngine.get();

        // Each call yields a new PlayerInfo.
        return new PlayerInfo<>(sessionStore, gameEngine);
    }
}

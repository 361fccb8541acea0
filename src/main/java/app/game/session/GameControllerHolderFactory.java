/*
 * A factory that wraps the controller supplied by its injected provider in a new
 * GameControllerHolder each time get is called.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.piece.PieceType;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameControllerHolderFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Factory {
    public final Provider<GameController<TYPE, COORD, DIM, MOVE>> provider;

    public GameControllerHolderFactory(Provider<GameController<TYPE, COORD, DIM, MOVE>> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is queried on every get, and a new holder is built around whatever
        // controller it returns; this class caches nothing.
        GameController<TYPE, COORD, DIM, MOVE> gameController = this.provider.get();
        return new GameControllerHolder<>(gameController);
    }
}

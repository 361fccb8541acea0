/*
 * A factory that builds a GameStateCarrier from three injected providers: persistence, state
 * source and description. Each call to get returns a new carrier.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.piece.PieceType;
import dagger.internal.Factory;
import javax.inject.Provider;

import storage.Source;

public final class GameStateCarrierProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Factory {
    public final Provider<GamePersistence<TYPE, COORD, DIM, MOVE>> persistenceProvider;
    public final Provider<Source<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateSourceProvider;
    public final Provider<GameDescription> descriptionProvider;

    public GameStateCarrierProvider(Provider<GamePersistence<TYPE, COORD, DIM, MOVE>> persistenceProvider, Provider<Source<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateSourceProvider, Provider<GameDescription> descriptionProvider) {
        this.persistenceProvider = persistenceProvider;
        this.stateSourceProvider = stateSourceProvider;
        this.descriptionProvider = descriptionProvider;
    }

    @Override
    public Object get() {
        // The providers are resolved on every call, in the carrier constructor's argument order,
        // and their results are passed through unchanged; nothing is cached between calls.
        return new GameStateCarrier<>(persistenceProvider.get(), this.stateSourceProvider.get(), this.descriptionProvider.get());
    }
}

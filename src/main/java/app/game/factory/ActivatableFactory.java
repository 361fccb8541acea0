/*
 * Supplies a GameFinisher over Cell and Dimension by asking the injected provider on each get()
 * call and returning its result unchanged once it passes a null check. The ProvidersBase module
 * sits alongside the provider in a public final field, and the piece-type, move and render
 * parameters tie this factory's types to that module's.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.session.GameFinisher;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.piece.PieceType;

import javax.inject.Provider;

public final class ActivatableFactory<
        TYPE extends PieceType,
        MOVE extends PieceMove,
        RENDER extends RenderData>
        implements Factory<GameFinisher<TYPE, Cell, Dimension, MOVE>>
{
    public final ProvidersBase<TYPE, MOVE, RENDER> module;
    public final Provider<GameFinisher<TYPE, Cell, Dimension, MOVE>> provider;

    public ActivatableFactory(
            ProvidersBase<TYPE, MOVE, RENDER> module,
            Provider<GameFinisher<TYPE, Cell, Dimension, MOVE>> provider)
    {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public GameFinisher<TYPE, Cell, Dimension, MOVE> get()
    {
        // A null from the provider makes checkNotNull throw a NullPointerException carrying the
        // message below, so callers never receive null.
        GameFinisher<TYPE, Cell, Dimension, MOVE> gameFinisher = provider.get();
        Preconditions.checkNotNull(
                gameFinisher,
                "Cannot return null from a non-@Nullable @Provides method");
        return gameFinisher;
    }
}

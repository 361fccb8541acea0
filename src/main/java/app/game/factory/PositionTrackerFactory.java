/*
 * Provides the PositionTracker for Cell and Dimension boards by requesting it from the injected
 * provider on each get() and returning it once the null check passes. The class holds no mutable
 * state, and its generic parameters mirror those of the ProvidersBase module, so the tracker's
 * piece type and move type line up with the module it was built with.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.session.PositionTracker;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.piece.PieceType;

import javax.inject.Provider;

public final class PositionTrackerFactory<
        TYPE extends PieceType,
        MOVE extends PieceMove,
        RENDER extends RenderData>
        implements Factory<PositionTracker<TYPE, Cell, Dimension, MOVE>>
{
    public final ProvidersBase<TYPE, MOVE, RENDER> module;
    public final Provider<PositionTracker<TYPE, Cell, Dimension, MOVE>> provider;

    public PositionTrackerFactory(
            ProvidersBase<TYPE, MOVE, RENDER> module,
            Provider<PositionTracker<TYPE, Cell, Dimension, MOVE>> provider)
    {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public PositionTracker<TYPE, Cell, Dimension, MOVE> get()
    {
        PositionTracker<TYPE, Cell, Dimension, MOVE> positionTracker = provider.get();
        // A null from the provider becomes a NullPointerException here.
        Preconditions.checkNotNull(
                positionTracker,
                "Cannot return null from a non-@Nullable @Provides method");
        return positionTracker;
    }
}

/*
 * Creates an empty ValueHolder on each get(), with no listener attached and no provider consulted,
 * so no two calls share a holder.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;

import app.game.util.holder.ValueHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.piece.PieceType;

import app.moves.view.RenderData;

/**
 * Needs only a ProvidersBase module, no provider; the type parameters never reach the raw
 * ValueHolder returned.
 */
public final class NavigatorHolderFactory<
        TYPE extends PieceType,
        MOVE extends PieceMove,
        RENDER extends RenderData>
        implements Factory<ValueHolder>
{
    public final ProvidersBase<TYPE, MOVE, RENDER> module;

    public NavigatorHolderFactory(ProvidersBase<TYPE, MOVE, RENDER> module) { this.module = module; }

    @Override
    public ValueHolder get()
    {
        // The holder is built raw, so the compiler checks no element type for what is later stored
        // in it.
        ValueHolder holder = new ValueHolder<>();
        Preconditions.checkNotNull(holder,
                "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}

package app.game.factory;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.board.event.BoardEvent;
import game.board.BoardGenerator;
import app.common.callback.Callback;
import app.game.util.holder.ValueHolder;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.piece.PieceType;

import javax.inject.Provider;

public final class GeneratorFactory<
        TYPE extends PieceType,
        MOVE extends PieceMove,
        RENDER extends RenderData>
        implements Factory<ValueHolder>
{
    public final ProvidersBase<TYPE, MOVE, RENDER> module;
    public final Provider<ValueHolder<BoardGenerator<TYPE, Cell, Dimension>>> provider;

    public GeneratorFactory(
            ProvidersBase<TYPE, MOVE, RENDER> module,
            Provider<ValueHolder<BoardGenerator<TYPE, Cell, Dimension>>> provider)
    {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Each call builds a new raw ValueHolder with its own forwarding listener, and asks the
     * provider again.
     */
    @Override
    public ValueHolder get()
    {
        // The generators holder is fetched first because the listener below binds to this
        // exact instance; a null one throws when the method reference is created.
        ValueHolder<BoardGenerator<TYPE, Cell, Dimension>> generators = provider.get();
        ValueHolder holder = new ValueHolder<>();
        // Forwards every event of the new holder to the provided generators
        holder.addListener((Callback<BoardEvent>) generators::notifyListeners);
        Preconditions.checkNotNull(holder,
                "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}

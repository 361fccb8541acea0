/*
 * Supplies the GameController for Cell and Dimension boards: get() fetches it from the injected
 * provider, confirms it is not null and returns it unchanged. Caching or sharing of the controller
 * is left to the provider, which this factory asks anew on each call.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.session.GameController;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.piece.PieceType;

import javax.inject.Provider;

public final class GameStatusFactory<
        TYPE extends PieceType,
        MOVE extends PieceMove,
        RENDER extends RenderData>
        implements Factory<GameController<TYPE, Cell, Dimension, MOVE>>
{
    public final ProvidersBase<TYPE, MOVE, RENDER> module;
    public final Provider<GameController<TYPE, Cell, Dimension, MOVE>> provider;

    public GameStatusFactory(
            ProvidersBase<TYPE, MOVE, RENDER> module,
            Provider<GameController<TYPE, Cell, Dimension, MOVE>> provider)
    {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public GameController<TYPE, Cell, Dimension, MOVE> get()
    {
        GameController<TYPE, Cell, Dimension, MOVE> gameController = provider.get();
        // A missing controller shows up here as a NullPointerException with the message below,
        // rather than later at the point of use.
        Preconditions.checkNotNull(gameController,
                "Cannot return null from a non-@Nullable @Provides method");
        return gameController;
    }
}

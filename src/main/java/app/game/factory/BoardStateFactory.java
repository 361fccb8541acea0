/*
 * Hands out a BoardView typed to Cell and Dimension, fetched fresh from the injected provider on
 * each get() and returned as is once it is known not to be null. The provider, not this class,
 * decides whether successive calls share one view; the class keeps no state besides its two final
 * fields.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.board.BoardView;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.piece.PieceType;

import javax.inject.Provider;

public final class BoardStateFactory<
        TYPE extends PieceType,
        MOVE extends PieceMove,
        RENDER extends RenderData>
        implements Factory<BoardView<TYPE, Cell, Dimension, MOVE>>
{
    public final ProvidersBase<TYPE, MOVE, RENDER> module;
    public final Provider<BoardView<TYPE, Cell, Dimension, MOVE>> provider;

    public BoardStateFactory(
            ProvidersBase<TYPE, MOVE, RENDER> module,
            Provider<BoardView<TYPE, Cell, Dimension, MOVE>> provider)
    {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public BoardView<TYPE, Cell, Dimension, MOVE> get()
    {
        BoardView<TYPE, Cell, Dimension, MOVE> boardView = provider.get();
        // A null from the provider ends here in a NullPointerException with the message below.
        Preconditions.checkNotNull(
                boardView,
                "Cannot return null from a non-@Nullable @Provides method");
        return boardView;
    }
}

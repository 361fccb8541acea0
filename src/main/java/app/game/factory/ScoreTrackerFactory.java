/*
 * Hands out the ScoreTracker2 for Cell and Dimension boards. get() pulls one from the injected
 * provider every time, throws NullPointerException if it is null and otherwise returns it
 * unchanged, so any sharing of instances is decided by the provider.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.session.ScoreTracker2;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.piece.PieceType;

import javax.inject.Provider;

public final class ScoreTrackerFactory<
        TYPE extends PieceType,
        MOVE extends PieceMove,
        RENDER extends RenderData>
        implements Factory<ScoreTracker2<TYPE, Cell, Dimension, MOVE>>
{
    public final ProvidersBase<TYPE, MOVE, RENDER> module;
    public final Provider<ScoreTracker2<TYPE, Cell, Dimension, MOVE>> provider;

    public ScoreTrackerFactory(
            ProvidersBase<TYPE, MOVE, RENDER> module,
            Provider<ScoreTracker2<TYPE, Cell, Dimension, MOVE>> provider)
    {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ScoreTracker2<TYPE, Cell, Dimension, MOVE> get()
    {
        // The MOVE parameter reaches ScoreTracker2 directly, while RENDER appears only in the
        // module's type.
        ScoreTracker2<TYPE, Cell, Dimension, MOVE> scoreTracker = provider.get();
        Preconditions.checkNotNull(
                scoreTracker,
                "Cannot return null from a non-@Nullable @Provides method");
        return scoreTracker;
    }
}

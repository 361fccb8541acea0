/*
 * Produces the GamePersistence instance for Cell and Dimension boards by delegating each get() to
 * the injected provider and adding only a null guard. Its type parameters follow those of the
 * ProvidersBase module it is built with, so one factory instance serves one combination of piece
 * type, move and render data.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.session.GamePersistence;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.piece.PieceType;

import javax.inject.Provider;

public final class ByteSourceFactory<
            TYPE extends PieceType,
            MOVE extends PieceMove,
            RENDER extends RenderData>
            implements Factory<GamePersistence<TYPE, Cell, Dimension, MOVE>>
    {
        public final ProvidersBase<TYPE, MOVE, RENDER> module;
        public final Provider<GamePersistence<TYPE, Cell, Dimension, MOVE>> provider;

        public ByteSourceFactory(
                ProvidersBase<TYPE, MOVE, RENDER> module,
                Provider<GamePersistence<TYPE, Cell, Dimension, MOVE>> provider)
        {
            this.module = module;
            this.provider = provider;
        }

        @Override
        public GamePersistence<TYPE, Cell, Dimension, MOVE> get()
        {
            GamePersistence<TYPE, Cell, Dimension, MOVE> persistence = provider.get();
            // Throws NullPointerException with this message when the provider yields null.
            Preconditions.checkNotNull(
                    persistence,
                    "Cannot return null from a non-@Nullable @Provides method");
            return persistence;
        }
    }

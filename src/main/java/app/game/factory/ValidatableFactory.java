/*
 * Supplies the BoardMirror from the injected provider, fetching it anew on every get() and failing
 * fast with NullPointerException on null. The TYPE, MOVE and RENDER parameters appear only in the
 * type of the ProvidersBase module passed in.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;

import app.game.mirror.BoardMirror;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.piece.PieceType;

import javax.inject.Provider;

public final class ValidatableFactory<
            TYPE extends PieceType,
            MOVE extends PieceMove,
            RENDER extends RenderData>
    implements Factory<BoardMirror>
    {
        public final ProvidersBase<TYPE, MOVE, RENDER> module;
        public final Provider<BoardMirror> provider;

        public ValidatableFactory(
                ProvidersBase<TYPE, MOVE, RENDER> module,
                Provider<BoardMirror> provider)
        {
            this.module = module;
            this.provider = provider;
        }

        @Override
        public BoardMirror get()
        {
            // Each get() makes exactly one provider call, and nothing is cached between calls.
            BoardMirror boardMirror = provider.get();
            Preconditions.checkNotNull(
                    boardMirror,
                    "Cannot return null from a non-@Nullable @Provides method");
            return boardMirror;
        }
    }

/*
 * Forwards the MoveProcessor<MOVE, RENDER> from its provider after a null check, returning it as
 * Object because the Factory is raw.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;

import game.checkers.session.MoveProcessor;
import game.piece.PieceType;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveRulesFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderData> implements Factory {
  public final ProvidersBase<TYPE, MOVE, RENDER> module;

  public final Provider<MoveProcessor<MOVE, RENDER>> moveProcessorProvider;

  public MoveRulesFactory(ProvidersBase<TYPE, MOVE, RENDER> module,
                    Provider<MoveProcessor<MOVE, RENDER>> moveProcessorProvider) {
    this.module = module;
    this.moveProcessorProvider = moveProcessorProvider;
  }

  @Override
  public Object get() {
    // Fetched anew on each get() with no caching. A null processor stops here with a
    // NullPointerException instead of reaching the caller.
    MoveProcessor<MOVE, RENDER> processor = moveProcessorProvider.get();
    Preconditions.checkNotNull(processor, "Cannot return null from a non-@Nullable @Provides method");
    return processor;
  }
}

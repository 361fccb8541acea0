/*
 * Forwards the MoveValidator<MOVE, RENDER> from its provider through a null check; TYPE appears
 * only so the class matches the ProvidersBase module.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;

import game.checkers.session.MoveValidator;
import game.piece.PieceType;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveEqualityCheckerFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderData> implements Factory {
  public final ProvidersBase<TYPE, MOVE, RENDER> module;

  public final Provider<MoveValidator<MOVE, RENDER>> moveValidatorProvider;

  public MoveEqualityCheckerFactory(ProvidersBase<TYPE, MOVE, RENDER> module,
                    Provider<MoveValidator<MOVE, RENDER>> moveValidatorProvider) {
    this.module = module;
    this.moveValidatorProvider = moveValidatorProvider;
  }

  @Override
  public Object get() {
    // The provider is asked on every get(), so whether validators are shared depends on its scope,
    // not on this factory. A null result throws a NullPointerException carrying the message shown.
    MoveValidator<MOVE, RENDER> validator = moveValidatorProvider.get();
    Preconditions.checkNotNull(validator, "Cannot return null from a non-@Nullable @Provides method");
    return validator;
  }
}

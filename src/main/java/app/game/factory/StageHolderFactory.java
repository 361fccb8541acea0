/*
 * Dagger factory that hands out a ValueHolder built with no arguments. Its type parameters only
 * tie it to the ProvidersBase module passed in.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;

import app.game.util.holder.ValueHolder;
import game.piece.PieceType;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StageHolderFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderData> implements Factory {
  public final ProvidersBase<TYPE, MOVE, RENDER> module;

  public StageHolderFactory(ProvidersBase<TYPE, MOVE, RENDER> module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // A fresh holder per get, so any holder that must be shared has to come from a single call.
    ValueHolder holder = new ValueHolder<>();
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}

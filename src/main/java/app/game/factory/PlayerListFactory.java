/*
 * Supplies BoardActor.Params for piece type TYPE by returning what the injected provider yields,
 * after a null check. The move and render parameters only tie this factory to the matching
 * ProvidersBase module, and get does not use them.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;

import game.board.view.BoardActor;
import game.piece.PieceType;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerListFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderData> implements Factory {
  public final ProvidersBase<TYPE, MOVE, RENDER> module;

  public final Provider<BoardActor.Params<TYPE>> paramsProvider;

  public PlayerListFactory(ProvidersBase<TYPE, MOVE, RENDER> module,
                    Provider<BoardActor.Params<TYPE>> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Object get() {
    BoardActor.Params<TYPE> params = paramsProvider.get();
    Preconditions.checkNotNull(params, "Cannot return null from a non-@Nullable @Provides method");
    return params;
  }
}

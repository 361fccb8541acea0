/*
 * Dagger factory that assembles BoardGroup.Params from five injected providers. Each call to get
 * pulls one value from every provider and builds a new Params; whether two bundles share parts is
 * decided by the providers, not here.
 */
package game.board.view;

import tile.geometry.LayoutFactory;
import app.game.mirror.BoardMirror;
import game.piece.PieceType;
import app.piece.view.PieceImage.PieceImageParams;
import game.board.view.BoardGroup.Params;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BoardGroupProvider<TYPE extends PieceType> implements Factory<Params<TYPE>> {
  /**
   * Providers are stored unresolved, so nothing is fetched until get runs.
   */
  public final Provider<PieceImageParams<TYPE>> imageParamsProvider;

  public final Provider<BoardMirror> boardMirrorProvider;

  public final Provider<BoardActor.SizeHolder> paddingProvider;

  public final Provider<Evaluator<TYPE>> pieceScaleProvider;

  public final Provider<LayoutFactory> layoutFactoryProvider;

  public BoardGroupProvider(
      Provider<PieceImageParams<TYPE>> imageParamsProvider,
      Provider<BoardMirror> boardMirrorProvider,
      Provider<BoardActor.SizeHolder> paddingProvider,
      Provider<Evaluator<TYPE>> pieceScaleProvider,
      Provider<LayoutFactory> layoutFactoryProvider) {
    this.imageParamsProvider = imageParamsProvider;
    this.boardMirrorProvider = boardMirrorProvider;
    this.paddingProvider = paddingProvider;
    this.pieceScaleProvider = pieceScaleProvider;
    this.layoutFactoryProvider = layoutFactoryProvider;
  }

  /**
   * Padding is the BoardActor.SizeHolder whose size field BoardGroup hands to the layout factory
   * on every rebuild.
   */
  @Override
  public Params<TYPE> get() {
    // Order must follow the Params constructor: image params, mirror, padding, piece scale, layout
    // factory.
    return new Params<TYPE>(
        imageParamsProvider.get(),
        boardMirrorProvider.get(),
        paddingProvider.get(),
        pieceScaleProvider.get(),
        layoutFactoryProvider.get());
  }
}

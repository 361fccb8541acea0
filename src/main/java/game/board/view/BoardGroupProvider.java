package game.board.view;

import tile.geometry.LayoutFactory;
import app.game.mirror.BoardMirror;
import game.piece.PieceType;
import app.piece.view.PieceImage.PieceImageParams;
import game.board.view.BoardGroup.Params;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates fresh BoardGroup.Params on each get(), pulling every dependency from its provider at
 * call time.
 */
public final class BoardGroupProvider<TYPE extends PieceType> implements Factory<Params<TYPE>> {
  public final Provider<PieceImageParams<TYPE>> actorFactoryProvider;

  public final Provider<BoardMirror> mapperProvider;

  public final Provider<BoardActor.SizeHolder> resourcesProvider;

  public final Provider<Evaluator<TYPE>> scalerProvider;

  public final Provider<LayoutFactory> layoutFactoryProvider;

  public BoardGroupProvider(
      Provider<PieceImageParams<TYPE>> actorFactoryProvider,
      Provider<BoardMirror> mapperProvider,
      Provider<BoardActor.SizeHolder> resourcesProvider,
      Provider<Evaluator<TYPE>> scalerProvider,
      Provider<LayoutFactory> layoutFactoryProvider) {
    this.actorFactoryProvider = actorFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.scalerProvider = scalerProvider;
    this.layoutFactoryProvider = layoutFactoryProvider;
  }

  @Override
  public Params<TYPE> get() {
    // Order must follow the Params constructor: image params, mirror, frame params, scaler, layout
    // factory.
    return new Params<TYPE>(
        actorFactoryProvider.get(),
        mapperProvider.get(),
        resourcesProvider.get(),
        scalerProvider.get(),
        layoutFactoryProvider.get());
  }
}

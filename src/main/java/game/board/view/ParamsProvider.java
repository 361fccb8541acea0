package game.board.view;

import com.badlogic.gdx.assets.AssetManager;

import app.board.BoardConfig;
import app.board.DimmingConfig;
import app.game.mirror.BoardMirror;
import app.game.screen.AnimationScale;
import app.game.logging.LoggerFactory;
import dagger.internal.Factory;
import game.event.Event;
import game.event.EventBus;
import game.piece.PieceType;
import javax.inject.Provider;
import math.scale.Scaler;
import tile.geometry.LayoutFactory;
import ui.widgets.ResourceProvider;

/**
 * Dagger factory that takes a fresh value from every provider on each get and builds new Params.
 */
public final class ParamsProvider<TYPE extends PieceType> implements Factory<BoardActor.Params<TYPE>> {

    public final Provider<LoggerFactory> loggerProvider;
    public final Provider<BoardGroup.Params<TYPE>> pieceFactoryProvider;
    public final Provider<BoardMirror> mapperProvider;
    public final Provider<Scaler> styleProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<BoardConfig> sourceProvider;
    public final Provider<BoardActor.SizeHolder> sizeProvider;
    public final Provider<SquareGroup.SquareParams> frontProvider;
    public final Provider<Evaluator<TYPE>> evaluatorProvider;
    public final Provider<DimmingConfig> dimConfigProvider;
    public final Provider<CellGrid.Config> cellConfigProvider;
    public final Provider<EventBus<Event>> eventBusProvider;
    public final Provider<ResourceProvider> loaderProvider;
    public final Provider<AnimationScale> scaleProvider;
    public final Provider<LayoutFactory> modelFactoryProvider;

    public ParamsProvider(Provider<LoggerFactory> loggerProvider, Provider<BoardGroup.Params<TYPE>> pieceFactoryProvider, Provider<BoardMirror> mapperProvider, Provider<Scaler> styleProvider, Provider<AssetManager> assetsProvider, Provider<BoardConfig> sourceProvider, Provider<BoardActor.SizeHolder> sizeProvider, Provider<SquareGroup.SquareParams> frontProvider, Provider<Evaluator<TYPE>> evaluatorProvider, Provider<DimmingConfig> dimConfigProvider, Provider<CellGrid.Config> cellConfigProvider, Provider<EventBus<Event>> eventBusProvider, Provider<ResourceProvider> loaderProvider, Provider<AnimationScale> scaleProvider, Provider<LayoutFactory> modelFactoryProvider) {
        this.loggerProvider = loggerProvider;
        this.pieceFactoryProvider = pieceFactoryProvider;
        this.mapperProvider = mapperProvider;
        // Supplies the Scaler that becomes Params.timing.
        this.styleProvider = styleProvider;
        this.assetsProvider = assetsProvider;
        this.sourceProvider = sourceProvider;
        this.sizeProvider = sizeProvider;
        this.frontProvider = frontProvider;
        // Its value fills the boardGestureListener parameter of Params.
        this.evaluatorProvider = evaluatorProvider;
        this.dimConfigProvider = dimConfigProvider;
        this.cellConfigProvider = cellConfigProvider;
        this.eventBusProvider = eventBusProvider;
        this.loaderProvider = loaderProvider;
        this.scaleProvider = scaleProvider;
        this.modelFactoryProvider = modelFactoryProvider;
    }

    @Override
    public BoardActor.Params<TYPE> get() {
        // Argument order follows the Params constructor. Every parameter type differs, so a
        // swapped argument fails to compile.
        return new BoardActor.Params<TYPE>(loggerProvider.get(), pieceFactoryProvider.get(), mapperProvider.get(), styleProvider.get(), assetsProvider.get(), sourceProvider.get(), sizeProvider.get(), frontProvider.get(), evaluatorProvider.get(), dimConfigProvider.get(), cellConfigProvider.get(), eventBusProvider.get(), loaderProvider.get(), scaleProvider.get(), modelFactoryProvider.get());
    }
}

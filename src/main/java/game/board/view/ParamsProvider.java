/*
 * A Dagger-style factory for BoardActor.Params that holds one provider per constructor argument
 * and resolves all fifteen on each get. Every get returns a new Params, so boards built from
 * separate calls share a dependency only where its provider hands back a shared instance.
 */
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

public final class ParamsProvider<TYPE extends PieceType> implements Factory<BoardActor.Params<TYPE>> {

    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<BoardGroup.Params<TYPE>> boardGroupParamsProvider;
    public final Provider<BoardMirror> boardMirrorProvider;
    public final Provider<Scaler> timingProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<BoardConfig> boardConfigProvider;
    /**
     * For cells to line up with pieces, this padding and the one carried by CellGrid.Config must
     * agree.
     */
    public final Provider<BoardActor.SizeHolder> paddingProvider;
    public final Provider<SquareGroup.SquareParams> squareParamsProvider;
    public final Provider<Evaluator<TYPE>> pieceScaleProvider;
    public final Provider<DimmingConfig> dimConfigProvider;
    public final Provider<CellGrid.Config> cellConfigProvider;
    public final Provider<EventBus<Event>> eventBusProvider;
    public final Provider<ResourceProvider> borderedFrameFactoryProvider;
    public final Provider<AnimationScale> scaleProvider;
    public final Provider<LayoutFactory> layoutFactoryProvider;

    /**
     * Only stores the providers; nothing is resolved until get.
     */
    public ParamsProvider(Provider<LoggerFactory> loggerFactoryProvider, Provider<BoardGroup.Params<TYPE>> boardGroupParamsProvider, Provider<BoardMirror> boardMirrorProvider, Provider<Scaler> timingProvider, Provider<AssetManager> assetsProvider, Provider<BoardConfig> boardConfigProvider, Provider<BoardActor.SizeHolder> paddingProvider, Provider<SquareGroup.SquareParams> squareParamsProvider, Provider<Evaluator<TYPE>> pieceScaleProvider, Provider<DimmingConfig> dimConfigProvider, Provider<CellGrid.Config> cellConfigProvider, Provider<EventBus<Event>> eventBusProvider, Provider<ResourceProvider> borderedFrameFactoryProvider, Provider<AnimationScale> scaleProvider, Provider<LayoutFactory> layoutFactoryProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.boardGroupParamsProvider = boardGroupParamsProvider;
        this.boardMirrorProvider = boardMirrorProvider;
        this.timingProvider = timingProvider;
        this.assetsProvider = assetsProvider;
        this.boardConfigProvider = boardConfigProvider;
        this.paddingProvider = paddingProvider;
        this.squareParamsProvider = squareParamsProvider;
        this.pieceScaleProvider = pieceScaleProvider;
        this.dimConfigProvider = dimConfigProvider;
        this.cellConfigProvider = cellConfigProvider;
        this.eventBusProvider = eventBusProvider;
        this.borderedFrameFactoryProvider = borderedFrameFactoryProvider;
        this.scaleProvider = scaleProvider;
        this.layoutFactoryProvider = layoutFactoryProvider;
    }

    @Override
    public BoardActor.Params<TYPE> get() {
        // The arguments follow the Params constructor's order. All fifteen types differ, so a swap
        // fails to compile, and the providers are called in this same left-to-right order.
        return new BoardActor.Params<TYPE>(loggerFactoryProvider.get(), boardGroupParamsProvider.get(), boardMirrorProvider.get(), timingProvider.get(), assetsProvider.get(), boardConfigProvider.get(), paddingProvider.get(), squareParamsProvider.get(), pieceScaleProvider.get(), dimConfigProvider.get(), cellConfigProvider.get(), eventBusProvider.get(), borderedFrameFactoryProvider.get(), scaleProvider.get(), layoutFactoryProvider.get());
    }
}

package game.board.view;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;

import app.game.logging.LoggerFactory;
import dagger.internal.Factory;
import game.checkers.session.MoveRestrictionChecker;
import game.event.Event;
import game.event.EventBus;
import javax.inject.Provider;
import tile.geometry.LayoutFactory;

/**
 * Dagger factory that builds a new CellGrid.Config from fresh provider values on every get.
 */
public final class CellConfigProvider implements Factory<CellGrid.Config> {

    public final Provider<LoggerFactory> contextProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<BoardActor.SizeHolder> sizeProvider;
    public final Provider<LayoutFactory> boardFactoryProvider;
    public final Provider<EventBus<Event>> eventBusProvider;
    public final Provider<MoveRestrictionChecker<Cell>> cellFactoryProvider;

    public CellConfigProvider(Provider<LoggerFactory> contextProvider, Provider<AssetManager> assetsProvider, Provider<BoardActor.SizeHolder> sizeProvider, Provider<LayoutFactory> boardFactoryProvider, Provider<EventBus<Event>> eventBusProvider, Provider<MoveRestrictionChecker<Cell>> cellFactoryProvider) {
        this.contextProvider = contextProvider;
        this.assetsProvider = assetsProvider;
        this.sizeProvider = sizeProvider;
        this.boardFactoryProvider = boardFactoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.cellFactoryProvider = cellFactoryProvider;
    }

    @Override
    public CellGrid.Config get() {
        // Argument order follows the Config constructor, where assets comes before sizeConfig. All
        // types differ, so a swap fails to compile.
        return new CellGrid.Config(contextProvider.get(), assetsProvider.get(), sizeProvider.get(), boardFactoryProvider.get(), eventBusProvider.get(), cellFactoryProvider.get());
    }
}

/*
 * A Dagger-style factory that builds a CellGrid.Config from six injected providers. Each get call
 * asks every provider once and returns a new Config. Whether grids share a logger factory, padding
 * or event bus therefore depends on how those providers are bound.
 */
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

public final class CellConfigProvider implements Factory<CellGrid.Config> {

    /**
     * The providers are resolved only inside get, on every call, and never at construction.
     */
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<BoardActor.SizeHolder> paddingProvider;
    public final Provider<LayoutFactory> layoutFactoryProvider;
    public final Provider<EventBus<Event>> eventBusProvider;
    public final Provider<MoveRestrictionChecker<Cell>> restrictionCheckerProvider;

    /**
     * Only stores the providers; none is called here.
     */
    public CellConfigProvider(Provider<LoggerFactory> loggerFactoryProvider, Provider<AssetManager> assetsProvider, Provider<BoardActor.SizeHolder> paddingProvider, Provider<LayoutFactory> layoutFactoryProvider, Provider<EventBus<Event>> eventBusProvider, Provider<MoveRestrictionChecker<Cell>> restrictionCheckerProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.assetsProvider = assetsProvider;
        this.paddingProvider = paddingProvider;
        this.layoutFactoryProvider = layoutFactoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.restrictionCheckerProvider = restrictionCheckerProvider;
    }

    @Override
    public CellGrid.Config get() {
        // Argument order follows the Config constructor, where assets comes before padding. All
        // types differ, so a swap fails to compile.
        return new CellGrid.Config(loggerFactoryProvider.get(), assetsProvider.get(), paddingProvider.get(), layoutFactoryProvider.get(), eventBusProvider.get(), restrictionCheckerProvider.get());
    }
}

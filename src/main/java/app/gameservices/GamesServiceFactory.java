/*
 * Creates a GamesService from four providers. Each call to get() reads every provider again and
 * builds a new service, so nothing is cached here.
 */
package app.gameservices;

import app.game.util.holder.ValueHolder;
import app.game.logging.LoggerFactory;
import game.player.GameListener;
import app.game.control.GameController;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GamesServiceFactory implements Factory {

    /**
     * The argument order in get() must match the GamesService constructor.
     */
    public final Provider<LoggerFactory> loggerFactoryProvider;
    /**
     * Each provider supplies one constructor argument: the listener holder, the mode registry and
     * the controller holder.
     */
    public final Provider<ValueHolder<GameListener>> onlineServiceProvider;
    public final Provider<ModeRegistry> modesProvider;
    public final Provider<ValueHolder<GameController>> controllerProvider;

    public GamesServiceFactory(
            Provider<LoggerFactory> loggerFactoryProvider,
            Provider<ValueHolder<GameListener>> onlineServiceProvider,
            Provider<ModeRegistry> modesProvider,
            Provider<ValueHolder<GameController>> controllerProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.onlineServiceProvider = onlineServiceProvider;
        this.modesProvider = modesProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public Object get() {
        // The providers' values are passed in the same order as the GamesService constructor
        // parameters.
        return new GamesService(
                loggerFactoryProvider.get(),
                onlineServiceProvider.get(),
                modesProvider.get(),
                controllerProvider.get());
    }
}

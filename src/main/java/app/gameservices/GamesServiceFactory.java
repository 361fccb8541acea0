package app.gameservices;

import app.game.util.holder.ValueHolder;
import app.game.logging.LoggerFactory;
import game.player.GameListener;
import app.game.control.GameController;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new GamesService from fresh provider values. Instances are shared only where
 * the providers themselves return shared objects.
 */
public final class GamesServiceFactory implements Factory {

    /**
     * gamesProvider supplies the LoggerFactory and settingsProvider the ModeRegistry. The argument
     * order in get() must match the GamesService constructor.
     */
    public final Provider<LoggerFactory> gamesProvider;
    public final Provider<ValueHolder<GameListener>> onlineServiceProvider;
    public final Provider<ModeRegistry> settingsProvider;
    public final Provider<ValueHolder<GameController>> leaderboardProvider;

    public GamesServiceFactory(
            Provider<LoggerFactory> gamesProvider,
            Provider<ValueHolder<GameListener>> onlineServiceProvider,
            Provider<ModeRegistry> settingsProvider,
            Provider<ValueHolder<GameController>> leaderboardProvider) {
        this.gamesProvider = gamesProvider;
        this.onlineServiceProvider = onlineServiceProvider;
        this.settingsProvider = settingsProvider;
        this.leaderboardProvider = leaderboardProvider;
    }

    @Override
    public Object get() {
        return new GamesService(
                gamesProvider.get(),
                onlineServiceProvider.get(),
                settingsProvider.get(),
                leaderboardProvider.get());
    }
}

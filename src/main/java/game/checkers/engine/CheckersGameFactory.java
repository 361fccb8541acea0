/*
 * Dagger factory for the engine CheckersGame: each get fetches a logger factory, a rules referee
 * and an AI state from their providers and wraps them in a new engine.
 */
package game.checkers.engine;

import app.checkers.game.CheckersMoveRules;
import app.game.logging.LoggerFactory;
import app.moves.view.PlaceholderState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckersGameFactory implements Factory {

    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<CheckersMoveRules> rulesProvider;
    public final Provider<PlaceholderState> aiProvider;

    public CheckersGameFactory(Provider<LoggerFactory> loggerFactoryProvider,
                               Provider<CheckersMoveRules> rulesProvider, Provider<PlaceholderState> aiProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.rulesProvider = rulesProvider;
        this.aiProvider = aiProvider;
    }

    @Override
    public Object get() {
        // Providers are consulted on every get and nothing is cached, so whether two engines share
        // a rules object is decided by the rules binding, not here.
        LoggerFactory loggerFactory = this.loggerFactoryProvider.get();
        CheckersMoveRules rules = this.rulesProvider.get();
        PlaceholderState ai = this.aiProvider.get();
        return new CheckersGame(loggerFactory, rules, ai);
    }
}

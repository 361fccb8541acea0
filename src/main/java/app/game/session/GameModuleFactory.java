/*
 * Builds a GameModule from ten providers, one for each constructor parameter. Each dependency is
 * fetched only when get runs, and a new module is built every time.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;

import app.checkers.game.CheckersMoveRules;
import app.game.engine.GameEngine;
import app.game.logging.LoggerFactory;
import dagger.internal.Factory;
import game.event.Event;
import game.event.EventBus;
import javax.inject.Provider;

/**
 * Dagger factory for GameModule. Each get builds a new one; the component keeps one per app, as
 * it is also the MoveExecutor of the GameSession.
 */
public final class GameModuleFactory<MOVE extends PieceMove> implements Factory {
    public final Provider<LoggerFactory> loggerFactoryProvider;
    /**
     * GameModule replaces this store's session in newGame, loadGame and startOnline. It must
     * therefore be the same store that the rest of the game reads the session from.
     */
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<PlayerFactory<MOVE>> playerFactoryProvider;
    public final Provider<GameEngine<?, ?, ?, MOVE>> engineProvider;
    /**
     * GameModule.undo takes moves back through these rules, then reads the side to move from the
     * engine. Both must work on the same game, or undo cannot stop on a human's turn.
     */
    public final Provider<CheckersMoveRules> rulesProvider;
    public final Provider<GameController<?, ?, ?, MOVE>> controllerProvider;
    public final Provider<GameFinisher<?, ?, ?, MOVE>> finisherProvider;
    public final Provider<GamePresenter<MOVE>> presenterProvider;
    public final Provider<GamePersistence<?, ?, ?, MOVE>> persistenceProvider;
    public final Provider<EventBus<Event>> eventBusProvider;

    public GameModuleFactory(Provider<LoggerFactory> loggerFactoryProvider, Provider<SessionStore> sessionStoreProvider,
                             Provider<PlayerFactory<MOVE>> playerFactoryProvider, Provider<GameEngine<?, ?, ?, MOVE>> engineProvider,
                             Provider<CheckersMoveRules> rulesProvider, Provider<GameController<?, ?, ?, MOVE>> controllerProvider,
                             Provider<GameFinisher<?, ?, ?, MOVE>> finisherProvider, Provider<GamePresenter<MOVE>> presenterProvider,
                             Provider<GamePersistence<?, ?, ?, MOVE>> persistenceProvider, Provider<EventBus<Event>> eventBusProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.playerFactoryProvider = playerFactoryProvider;
        this.engineProvider = engineProvider;
        this.rulesProvider = rulesProvider;
        this.controllerProvider = controllerProvider;
        this.finisherProvider = finisherProvider;
        this.presenterProvider = presenterProvider;
        this.persistenceProvider = persistenceProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked once per get, in constructor order. The module keeps those
        // instances for its whole life, so whether it shares them with other objects depends on
        // how each provider is bound.
        return new GameModule<>(loggerFactoryProvider.get(), sessionStoreProvider.get(), playerFactoryProvider.get(),
                engineProvider.get(), rulesProvider.get(), controllerProvider.get(), finisherProvider.get(),
                presenterProvider.get(), persistenceProvider.get(), eventBusProvider.get());
    }
}

/*
 * A factory that builds a ScoreTracker from seven injected providers: logger factory, game
 * services, difficulty scores, judged-key store, session store, score options and event bus. Each
 * get returns a new tracker.
 */
package app.game.session;

import app.ai.DepthProvider;
import game.event.Event;
import game.event.EventBus;
import app.game.logging.LoggerFactory;
import app.gameservices.GameServicesApi;
import dagger.internal.Factory;
import javax.inject.Provider;

import storage.KeySet;

public final class ScoreTrackerProvider implements Factory {
    public final Provider<LoggerFactory> loggerProvider;
    public final Provider<GameServicesApi> gameServicesProvider;
    public final Provider<DepthProvider> difficultyScoresProvider;
    public final Provider<KeySet> judgedStoreProvider;
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<ScoreTracker.ScoreOptions> optionsProvider;
    public final Provider<EventBus<Event>> scoreEventsProvider;

    public ScoreTrackerProvider(Provider<LoggerFactory> loggerProvider, Provider<GameServicesApi> gameServicesProvider, Provider<DepthProvider> difficultyScoresProvider, Provider<KeySet> judgedStoreProvider, Provider<SessionStore> sessionStoreProvider, Provider<ScoreTracker.ScoreOptions> optionsProvider, Provider<EventBus<Event>> scoreEventsProvider) {
        this.loggerProvider = loggerProvider;
        this.gameServicesProvider = gameServicesProvider;
        this.difficultyScoresProvider = difficultyScoresProvider;
        this.judgedStoreProvider = judgedStoreProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.optionsProvider = optionsProvider;
        this.scoreEventsProvider = scoreEventsProvider;
    }

    @Override
    public Object get() {
        // The providers are resolved on every call, in ScoreTracker's constructor order. The
        // tracker's constructor then asks the resolved logger factory for its logger. If any
        // provider throws, no tracker is built.
        return new ScoreTracker(loggerProvider.get(), gameServicesProvider.get(), this.difficultyScoresProvider.get(), this.judgedStoreProvider.get(), this.sessionStoreProvider.get(), this.optionsProvider.get(), this.scoreEventsProvider.get());
    }
}

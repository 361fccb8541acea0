package app.game.session;

import app.ai.DepthProvider;
import game.event.Event;
import game.event.EventBus;
import app.game.logging.LoggerFactory;
import app.gameservices.Assets;
import dagger.internal.Factory;
import javax.inject.Provider;

import storage.KeySet;

/**
 * Builds a new ScoreTracker on every get(). The seven dependencies are drawn in constructor order:
 * logger factory first, score event bus last. Nothing is cached here.
 */
public final class ScoreTrackerProvider implements Factory {
    public final Provider<LoggerFactory> loggerProvider;
    public final Provider<Assets> preferencesProvider;
    public final Provider<DepthProvider> difficultyScoresProvider;
    public final Provider<KeySet> judgedStoreProvider;
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<ScoreTracker.ScoreOptions> optionsProvider;
    public final Provider<EventBus<Event>> scoreEventsProvider;

    public ScoreTrackerProvider(Provider<LoggerFactory> provider, Provider<Assets> provider2, Provider<DepthProvider> provider3, Provider<KeySet> provider4, Provider<SessionStore> provider5, Provider<ScoreTracker.ScoreOptions> provider6, Provider<EventBus<Event>> provider7) {
        this.loggerProvider = provider;
        this.preferencesProvider = provider2;
        this.difficultyScoresProvider = provider3;
        this.judgedStoreProvider = provider4;
        this.sessionStoreProvider = provider5;
        this.optionsProvider = provider6;
        this.scoreEventsProvider = provider7;
    }

    @Override
    public Object get() {
        return new ScoreTracker(loggerProvider.get(), preferencesProvider.get(), this.difficultyScoresProvider.get(), this.judgedStoreProvider.get(), this.sessionStoreProvider.get(), this.optionsProvider.get(), this.scoreEventsProvider.get());
    }
}

/*
 * Groups what finishing a game needs in order to score a win: the score event bus, an on/off
 * option, the game services for leaderboards, per-difficulty scores, a logger, a store of
 * already-judged keys and the session store. The class holds no logic itself; GameFinisher reads
 * these fields directly.
 */
package app.game.session;

import app.ai.DepthProvider;
import game.event.Event;
import game.event.EventBus;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.gameservices.GameServicesApi;

import storage.KeySet;

public class ScoreTracker {
    public final EventBus<Event> scoreEvents;
    public final ScoreOptions options;
    public final GameServicesApi gameServices;
    public final DepthProvider difficultyScores;
    public final Logger logger;
    public final KeySet judgedStore;
    public final SessionStore sessionStore;

    public static final class ScoreOptions {
        /**
         * When false, GameFinisher skips all leaderboard updates, though the AI score is still
         * looked up for the result.
         */
        public final boolean enabled;

        public ScoreOptions(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public ScoreTracker(LoggerFactory loggerFactory, GameServicesApi assets, DepthProvider depthProvider, KeySet judgedStore, SessionStore sessionStore, ScoreOptions options, EventBus<Event> scoreEvents) {
        // The logger is obtained once, tagged with this class, at construction time.
        this.logger = loggerFactory.getLogger(ScoreTracker.class);
        this.gameServices = assets;
        this.difficultyScores = depthProvider;
        this.judgedStore = judgedStore;
        this.sessionStore = sessionStore;
        this.options = options;
        this.scoreEvents = scoreEvents;
    }
}

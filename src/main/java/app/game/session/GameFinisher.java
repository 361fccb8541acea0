/*
 * Decides when a game has ended and runs the end-of-game steps. currentOutcome uses the engine's
 * own result when it reports the game as over, and otherwise falls back to the turn holder's loss
 * flags. isActive reports whether that outcome is over. finishGame publishes a GameOverEvent,
 * updates the presenter, and records a human win through the ScoreTracker's services, guarded by
 * one stored key per session playerId. It then clears the session's game state and releases both
 * players. The session store, turn holder and score tracker are shared objects, so finishGame
 * needs a session in place.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.game.engine.GameEngine;
import game.event.Event;
import game.event.EventBus;
import app.game.event.GameOverEvent;
import game.event.NewProgressScore;
import game.model.Activatable;
import game.piece.PieceType;
import game.player.GameRecord;
import app.game.result.GameResult;
import game.modes.leaderboard.GameMode;
import app.game.turn.TurnHolder;
import app.game.util.holder.ValueHolder;

public final class GameFinisher<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Activatable {
    public final GameEngine<TYPE, COORD, DIM, MOVE> game;
    public final GamePresenter<MOVE> presenter;
    public final ScoreTracker scoreTracker;
    public final ValueHolder<TurnHolder> turnHolder;
    public final EventBus<Event> resultPublisher;
    public final SessionStore sessionStore;

    public GameFinisher(GameEngine<TYPE, COORD, DIM, MOVE> gameEngine, GamePresenter<MOVE> presenter, ScoreTracker scoreTracker, ValueHolder<TurnHolder> turnHolder, EventBus<Event> resultPublisher, SessionStore sessionStore) {
        this.game = gameEngine;
        this.presenter = presenter;
        this.scoreTracker = scoreTracker;
        this.turnHolder = turnHolder;
        this.resultPublisher = resultPublisher;
        this.sessionStore = sessionStore;
    }

    @Override
    public boolean isActive() {
        // Becomes active once currentOutcome reports the game as over, whether the engine ended it
        // or a loss flag did.
        return currentOutcome().isOver();
    }

    /**
     * While the engine has not ended, a side flagged by hasLost loses. FIRST is checked first,
     * so if both sides are flagged, SECOND wins.
     */
    public GameResult currentOutcome() {
        GameResult engineResult = this.game.getResult();
        if (engineResult.isOver()) {
            return engineResult;
        }
        if (this.turnHolder.get().hasLost(GameSide.FIRST)) {
            return GameResult.winnerOf(GameSide.SECOND);
        }
        return this.turnHolder.get().hasLost(GameSide.SECOND) ? GameResult.winnerOf(GameSide.FIRST) : GameResult.ONGOING;
    }

    public void finishGame() {
        // The session is fetched first, so with no session set finishGame throws before any event
        // is sent or the UI changes.
        GameSetup setup = this.sessionStore.requireSession();
        GameResult result = currentOutcome();
        ScoreTracker tracker = this.scoreTracker;
        GameSide winner = result.winner;
        Integer aiScore = null;
        // Score gained for beating an AI opponent, if the winner beat one.
        if (winner != null) {
            GameSetup current = tracker.sessionStore.requireSession();
            GameSide loser = winner.opponent();
            // An AI score is looked up only when the losing side is an AI. For a human or network
            // loser, aiScore stays null, and the event and the result screen both receive null.
            if (current.settings.isAI(loser)) {
                AIDifficulty difficulty = current.settings.getDifficulty();
                aiScore = tracker.difficultyScores.getScore(difficulty);
            }
        }
        // The event is dispatched before the presenter is touched. The same aiScore is passed to
        // showResult afterwards.
        this.resultPublisher.dispatch(new GameOverEvent(setup.settings, result, aiScore));
        this.presenter.finishGame();
        // Both turn indicators are switched off before the result is shown.
        this.presenter.presenters.get().setTurnIndicators(false, false);
        this.presenter.presenters.get().showResult(result, aiScore);
        this.turnHolder.get().judging = false;
        ScoreTracker scores = this.scoreTracker;
        GameSide humanWinner = result.winner;
        // A human win is recorded on the leaderboards only once per game.
        if (scores.options.enabled && humanWinner != null) {
            GameSetup current = scores.sessionStore.requireSession();
            if (current.settings.isHuman(humanWinner)) {
                // The key joins a fixed prefix to the session playerId; for example, playerId abc
                // gives store_judged_abc. The key is logged before it is looked up.
                String judgedKey = "store_judged_" + current.playerId;
                scores.logger.log("Store Judge Key %s", judgedKey);
                if (scores.judgedStore.contains(judgedKey)) {
                    scores.logger.log("Score for game %s is already judged.", current.playerId);
                } else {
                    // The key is stored before any score is submitted, so a later call for the
                    // same playerId skips this whole block, even if a submission below throws.
                    scores.judgedStore.add(judgedKey);
                    GameSide loser = humanWinner.opponent();
                    if (current.settings.isAI(loser)) {
                        AIDifficulty difficulty = current.settings.getDifficulty();
                        long previousBest = scores.gameServices.getBestScore(GameMode.SINGLE);
                        // The new best adds the difficulty's score to the stored single-mode best.
                        // For example, a score of 30 with a previous best of 120 submits 150 and
                        // dispatches NewProgressScore(120, 150).
                        long newBest = scores.difficultyScores.getScore(difficulty) + previousBest;
                        scores.logger.log("Won AI %s, new best score = %d", difficulty, newBest);
                        scores.gameServices.submitScore(GameMode.SINGLE, newBest);
                        scores.scoreEvents.dispatch(new NewProgressScore(previousBest, newBest));
                        // The same total also goes to the daily-challenge board when the session
                        // is flagged as a challenge.
                        if (scores.sessionStore.requireSession().challenge) {
                            scores.logger.log("Submit daily challenge score %d", newBest);
                            scores.gameServices.submitScore(GameMode.DAILY_CHALLENGE, newBest);
                        }
                    } else if (current.settings.isNetworkPlayer(loser)) {
                        GameRecord record = current.gameRecord;
                        // A null game record is treated as unranked, so the friendly-game branch
                        // runs.
                        if (record == null ? false : record.ranked) {
                            // Online wins are counted by raising the stored multiplayer best by
                            // one; a best of 7 submits 8.
                            long onlineWins = scores.gameServices.getBestScore(GameMode.MULTIPLAYER) + 1L;
                            scores.logger.log("Won an online match, new best score = %d", onlineWins);
                            scores.gameServices.submitScore(GameMode.MULTIPLAYER, onlineWins);
                        } else {
                            scores.logger.log("Won an online match, but it was a friendly game. Do not update score.");
                        }
                    }
                }
            }
        }
        // The presenter is notified while the session still holds its game state. Only afterwards
        // is that state set to null, and the two players are released last.
        this.presenter.notifyGameUpdated();
        setup.gameState = null;
        setup.firstPlayer.release();
        setup.secondPlayer.release();
    }
}

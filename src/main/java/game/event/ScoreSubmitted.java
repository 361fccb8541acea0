/*
 * An event that carries a GameMode, held in the field named leaderboard, and a long score, and
 * reports SCORE_SUBMITTED as its type.
 */
package game.event;

import game.modes.leaderboard.GameMode;

public class ScoreSubmitted implements Event {

    public final GameMode leaderboard;
    public final long score;

    public ScoreSubmitted(GameMode leaderboard, long score) {
        this.leaderboard = leaderboard;
        this.score = score;
    }

    @Override
    public EventType getType() {
        return EventType.SCORE_SUBMITTED;
    }

}

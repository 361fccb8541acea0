/*
 * An event that carries one GameMode, held in the field named leaderboard, and reports
 * SHOW_LEADERBOARD as its type.
 */
package game.event;

import game.modes.leaderboard.GameMode;

public final class ShowLeaderboard implements Event {

    public final GameMode leaderboard;

    public ShowLeaderboard(GameMode leaderboard) {
        this.leaderboard = leaderboard;
    }

    @Override
    public EventType getType() {
        return EventType.SHOW_LEADERBOARD;
    }

}

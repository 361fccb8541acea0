/*
 * Immutable leaderboard row holding a numeric rank and position, plus the name, score and player
 * name as text.
 */
package app.game.menu;

/**
 * One row of a leaderboard.
 */
public final class LeaderboardEntry {
    public final int rank;
    public final int position;
    public final String name;
    /**
     * Kept as text, so whoever builds the entry does any score formatting.
     */
    public final String score;
    public final String playerName;

    public LeaderboardEntry(int rank, int position, String name, String score, String playerName) {
        this.rank = rank;
        this.position = position;
        this.name = name;
        this.score = score;
        this.playerName = playerName;
    }
}

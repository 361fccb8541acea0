package app.game.menu;

import java.util.List;

/**
 * A leaderboard to show: its title and rows, whether it is global and social, whether the web
 * board is off, and the name of the player's friend entry.
 */
public final class LeaderboardData {
    public final String title;
    public final List<LeaderboardEntry> entries;
    public final boolean global;
    public final boolean social;
    public final boolean disableWeb;
    public final String friendName;

    public LeaderboardData(String title, List<LeaderboardEntry> entries, boolean global, boolean social,
                           boolean disableWeb, String friendName) {
        this.title = title;
        this.entries = entries;
        this.global = global;
        this.social = social;
        this.disableWeb = disableWeb;
        this.friendName = friendName;
    }
}

package app.menu;

/**
 * The leaderboard entry shown in the panel: its id and whether the global list is selected.
 */
public class LeaderboardRow {
    public final String entryId;
    public final boolean global;

    public LeaderboardRow(String entryId, boolean global) {
        this.entryId = entryId;
        this.global = global;
    }
}

package app.menu;

/**
 * The leaderboard panel's selection changed between the global and the friends' list.
 */
public class RowChange {
    public final boolean global;

    public RowChange(boolean global) {
        this.global = global;
    }
}

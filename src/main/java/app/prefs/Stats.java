package app.prefs;

/** The session's statistics (ModuleStatsFactory passes them through); nothing else names them. */
public interface Stats {
}

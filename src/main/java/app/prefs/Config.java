package app.prefs;

/** The session's configuration (ModuleConfigFactory passes one through); nothing else names it. */
public interface Config {
}

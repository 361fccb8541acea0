package app.di;

/** The application's settings (ModuleModelFactory passes them through); nothing else names them. */
public interface AppSettings {
}

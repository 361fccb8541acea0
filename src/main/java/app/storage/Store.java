package app.storage;

/** The session's storage (ModuleStoreFactory passes one through); nothing else names it. */
public interface Store {
}

package app.account;

/** The player's account sign-in (ModuleAuthFactory passes one through); nothing else names it. */
public interface Auth {
}

package app.gameservices;

/** The games services' context of a game (GameContextFactory passes one through); nothing else names it. */
public interface GameContext {
}

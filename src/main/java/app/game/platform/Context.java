package app.game.platform;

/**
 * The host the game runs in, as handed to GameDescriptionRenderer (which reads nothing from it).
 */
public interface Context {
}

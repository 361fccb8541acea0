package app.game.session;

/**
 * A one-line description of the current game, as shown with a saved game.
 */
public interface GameDescription {
    String getDescription();
}

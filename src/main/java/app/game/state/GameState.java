package app.game.state;

/**
 * The state of the game on the checkers screen, as the activity module hands it on.
 */
public interface GameState {
}

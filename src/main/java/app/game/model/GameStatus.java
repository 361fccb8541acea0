package app.game.model;

/**
 * Whether the game is over for the move input (the session GameController: the clock ran out).
 */
public interface GameStatus {
    boolean isGameOver();
}

package app.game.result;

/**
 * Whether a game goes on, was won, or was drawn.
 */
public enum GameStatus {
    ONGOING,
    ENDED_WIN,
    ENDED_DRAW
}

package app.game.session;

/**
 * Told when the game shown changes (a move, a new or loaded game), so the player panels are
 * redrawn.
 */
public interface GameUpdateListener {
    void onGameUpdated();
}

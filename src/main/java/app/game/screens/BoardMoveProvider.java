package app.game.screens;

/** A board move resolved from a ScreenSource (BoardMoveProviderFactory); nothing else names it. */
public interface BoardMoveProvider {
    void resolve();
}

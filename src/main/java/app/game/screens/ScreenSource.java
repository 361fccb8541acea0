package app.game.screens;

/** What BoardMoveProviderFactory resolves a board move from; nothing else names it. */
public interface ScreenSource {
    void resolve();
}

package app.tiles;

/**
 * Handles key presses; onKeyDown returns whether the key was consumed.
 */
public interface KeyHandler {
    void onKeyUp(int keyCode);

    boolean onKeyDown(int keyCode);
}

package app.menu;

/**
 * Limits for the board on the game screen: its largest side and the padding kept on each side.
 */
public final class BoardModel {
    public final float maxSize;
    public final float padding;

    public BoardModel(float maxSize, float padding) {
        this.maxSize = maxSize;
        this.padding = padding;
    }
}

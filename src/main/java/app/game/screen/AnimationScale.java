package app.game.screen;

/**
 * Scale factor for the board view; the board zooms up to it.
 */
public final class AnimationScale {
    public final float scale;

    public AnimationScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }
}

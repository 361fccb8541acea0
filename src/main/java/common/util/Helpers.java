package common.util;

import app.common.callback.Callback;
import app.game.logging.Logger;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.google.common.base.Predicate;
import tile.geometry.Point;
import tile.geometry.Size;

import java.util.List;

/**
 * Static helpers: a size check, an event hook, asset loading and scene2d shortcuts.
 */
public final class Helpers {
    private Helpers() {
    }

    /** Checks that a size or capacity is not negative. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Hands the event to the callback when it passes the filter. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void callIfMatches(Predicate filter, Callback callback, Object event) {
        if (filter.apply(event)) {
            callback.onResult(event);
        }
    }

    /** Loads the asset now if it is not loaded yet; a failure is logged and rethrown. */
    public static <T> T loadAsset(Logger logger, AssetManager assets, String path, Class<T> type) {
        try {
            if (!assets.isLoaded(path, type)) {
                assets.load(path, type);
                assets.finishLoadingAsset(path);
            }
            return assets.get(path, type);
        } catch (RuntimeException e) {
            logger.error("Failed to load %s: %s", path, e.getMessage());
            throw e;
        }
    }

    // Places the actor by its centre: the board sizes pieces, squares and marks to a cell and puts
    // them on the cell's centre point.
    public static void centerAt(Actor actor, float x, float y) {
        actor.setPosition(x, y, Align.center);
    }

    public static void centerAt(Actor actor, Point point) {
        actor.setPosition(point.x, point.y, Align.center);
    }

    /** Sizes the actor, its origin kept at the centre so that a flipped (negative) scale stays in place. */
    public static void setSizeCentered(Actor actor, Size size) {
        actor.setSize(size.width, size.height);
        actor.setOrigin(Align.center);
    }

    public static Size sizeOf(Actor actor) {
        return new Size(actor.getWidth(), actor.getHeight());
    }

    public static void setTexture(Image image, Texture texture) {
        image.setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));
    }

    public static void setFontScale(BitmapFont font, float scale) {
        font.getData().setScale(scale);
    }

    /** A copy of the font with its own font data, so that scaling it leaves the original alone. */
    public static BitmapFont copyFont(BitmapFont font) {
        BitmapFont.BitmapFontData data = font.getData();
        return new BitmapFont(new BitmapFont.BitmapFontData(data.fontFile, data.flipped),
                font.getRegions(), font.usesIntegerPositions());
    }

    /** Shows or hides every button of a freshly built row. */
    public static void setAllVisible(List<? extends Actor> buttons, boolean visible) {
        for (Actor button : buttons) {
            button.setVisible(visible);
        }
    }
}

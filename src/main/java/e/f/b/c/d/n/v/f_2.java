package e.f.b.c.d.n.v;

import app.common.callback.Callback;
import app.game.logging.Logger;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.primitives.Ints;
import common.events.EventHooks;
import tile.geometry.Point;
import tile.geometry.Size;

import java.util.List;

/**
 * Static helpers under their short names: library checks and collection helpers (delegating to
 * Guava), event hooks, asset loading and scene2d shortcuts.
 */
public final class f_2 {
    private f_2() {
    }

    public static <T> T F(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T D(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static void J(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void K(boolean expression, Object errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    /** Checks that a size or capacity is not negative. */
    public static int C(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static int S0(long value) {
        return Ints.saturatedCast(value);
    }

    public static boolean U(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static MoreObjects.ToStringHelper c1(Object self) {
        return MoreObjects.toStringHelper(self);
    }

    public static <T> T c0(Iterable<? extends T> iterable, T defaultValue) {
        return Iterables.getFirst(iterable, defaultValue);
    }

    public static <T> T d0(Iterable<T> iterable) {
        return Iterables.getOnlyElement(iterable);
    }

    public static String R0(String string, int count) {
        return Strings.repeat(string, count);
    }

    /** Tasks.forResult: a task already completed with the value. */
    public static <T> e.f.b.c.p.h_2<T> Y(T value) {
        return e.f.b.c.p.c0.forResult(value);
    }

    /** Runs the action when the event passes the filter. */
    @SuppressWarnings("rawtypes")
    public static void y0(Predicate filter, Runnable action, Object event) {
        EventHooks.runIfMatches(filter, action, event);
    }

    /** Hands the event to the callback when it passes the filter. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void z0(Predicate filter, Callback callback, Object event) {
        if (filter.apply(event)) {
            callback.onResult(event);
        }
    }

    /** Loads the asset now if it is not loaded yet; a failure is logged and rethrown. */
    public static <T> T B0(Logger logger, AssetManager assets, String path, Class<T> type) {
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
    public static void T0(Actor actor, float x, float y) {
        actor.setPosition(x, y, Align.center);
    }

    public static void U0(Actor actor, Point point) {
        actor.setPosition(point.x, point.y, Align.center);
    }

    /** Sizes the actor, its origin kept at the centre so that a flipped (negative) scale stays in place. */
    public static void X0(Actor actor, Size size) {
        actor.setSize(size.width, size.height);
        actor.setOrigin(Align.center);
    }

    public static Size e0(Actor actor) {
        return new Size(actor.getWidth(), actor.getHeight());
    }

    public static void Y0(Image image, Texture texture) {
        image.setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));
    }

    public static void J0(BitmapFont font, float scale) {
        font.getData().setScale(scale);
    }

    /** A copy of the font with its own font data, so that scaling it leaves the original alone. */
    public static BitmapFont M(BitmapFont font) {
        BitmapFont.BitmapFontData data = font.getData();
        return new BitmapFont(new BitmapFont.BitmapFontData(data.fontFile, data.flipped),
                font.getRegions(), font.usesIntegerPositions());
    }

    /** A colour from an RGBA8888 value. */
    public static Color Z(int rgba8888) {
        return new Color(rgba8888);
    }

    /** A colour from a hex string such as "RRGGBB" or "RRGGBBAA". */
    public static Color Z(String hex) {
        return Color.valueOf(hex);
    }

    /** Shows or hides every button of a freshly built row. */
    public static void W0(List<? extends Actor> buttons, boolean visible) {
        for (Actor button : buttons) {
            button.setVisible(visible);
        }
    }
}

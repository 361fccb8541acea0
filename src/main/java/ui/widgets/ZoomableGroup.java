package ui.widgets;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;

import tile.geometry.Size;
import ui.listeners.ResizeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@code Group} that can be zoomed around a pivot point. While zoomed, drawing is clipped to
 * the group's bounds plus padding. {@code ResizeListener}s added to {@code #sizeListeners} are
 * told when this group changes size.
 */
public class ZoomableGroup extends Group {

  /** Collection of size listeners for this actor. */
  public final List<ResizeListener> sizeListeners = new ArrayList<>();

  /** Zoom level, applied as the group's scale. */
  public float zoom = 1f;

  /** Pivot point for the zoom. */
  public float pivotX;
  public float pivotY;

  @Override
  public void sizeChanged() {
    super.sizeChanged();
    Size newSize = currentSize();
    // Listeners see the new size before the children are laid out again.
    sizeListeners.forEach(listener -> listener.onResize(newSize));
    layoutChildren();
    // The pivot is recentered after every resize, whatever the zoom.
    pivotX = getWidth() / 2;
    pivotY = getHeight() / 2;
  }

  public final Size currentSize() {
    return new Size(getWidth(), getHeight());
  }

  /** Lays out the children after a size change; does nothing by default. */
  public void layoutChildren() {}

  /**
   * Draw this group, clipping it when it is zoomed.
   *
   * @param batch Batch for the parent group
   * @param parentAlpha alpha for the parent group
   */
  @Override
  public void draw(Batch batch, float parentAlpha) {
    boolean clip = zoom != 1f;
    if (clip) {
      // The origin follows the pivot, so the scale is applied around it.
      setOriginX(pivotX);
      setOriginY(pivotY);
      // The clip rectangle uses parent coordinates from getX and getY, widened by the padding on
      // each side.
      float cornerX = getX() - clipPaddingX();
      float cornerY = getY() - clipPaddingY();
      float clipWidth = getWidth() + (clipPaddingX() * 2);
      float clipHeight = getHeight() + (clipPaddingY() * 2);
      // What is batched so far draws unclipped; a clip that does not start (no area, no stage) is
      // not ended.
      batch.flush();
      clip = clipBegin(cornerX, cornerY, clipWidth, clipHeight);
    }
    super.draw(batch, parentAlpha);
    if (clip) {
      batch.flush();
      clipEnd();
    }
  }

  public float clipPaddingX() {
    return 0f;
  }

  public float clipPaddingY() {
    return 0f;
  }

  /**
   * Defines the maximum zoom allowed on this group.
   *
   * @return a default zoom value of 3.
   */
  public float maxZoom() {
    return 3f;
  }

  /**
   * Sets the zoom, clamped to the allowed range, and applies it as the scale.
   *
   * @param newZoom New zoom value. NaN values are ignored.
   * @param overshoot Whether the zoom may go slightly past its limits (0.9 up to 1.1 times the
   *     maximum).
   */
  public final void zoom(float newZoom, boolean overshoot) {
    if (Float.isNaN(newZoom)) {
      return;
    }
    zoom = newZoom;
    // Without overshoot the range is 1 to maxZoom(). With it the range is 0.9 to 1.1 times
    // maxZoom(), so 0.9 to 3.3 by default. Infinity clamps to the upper limit.
    zoom = Math.max(overshoot ? 0.9f : 1f, zoom);
    zoom = Math.min(maxZoom() * (overshoot ? 1.1f : 1f), zoom);
    setScale(zoom);
    // Runs after the zoom is updated, so the pivot check sees the new value.
    clampPivot();
  }

  /**
   * Centers the pivot when not zoomed in; otherwise keeps it within 40 units of the group's
   * bounds.
   */
  public final void clampPivot() {
    if (zoom <= 1) {
      pivotX = getWidth() / 2;
      pivotY = getHeight() / 2;
      return;
    }
    float gutter = 40;
    float width = getWidth();
    float height = getHeight();
    // Example: with width 200, a pivotX of 260 clamps to 240, and -100 becomes -40.
    pivotX = Math.max(pivotX, 0 - gutter);
    pivotY = Math.max(pivotY, 0 - gutter);
    pivotX = Math.min(pivotX, width + gutter);
    pivotY = Math.min(pivotY, height + gutter);
  }
}

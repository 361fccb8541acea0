package ui.listeners;

import tile.geometry.Size;

/** Listener for resize events. */
public interface ResizeListener {

  /**
   * ZoomableGroup calls this with the new width and height before it lays out its children again.
   */
  void onResize(Size newSize);
}

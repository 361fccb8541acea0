package app.moves.view;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Represents a view that shows something in a coordinate.
 */
public interface CoordinateView<COORD extends Coordinate> {

  /**
   * Shows this view at a coordinate.
   */
  void showAt(COORD coord);

  /**
   * Clears current coordinate view.
   */
  void clear();

}

/*
 * Contract for showing, hiding and reacting to taps on a coordinate selection.
 */
package tile.selection;

import com.rensalix.serializable.tile.Coordinate;

public interface SelectionHandler<COORD extends Coordinate> {
    void hide();

    void select(COORD coordinate);

    void onTap(COORD cancelledCell);
}

/*
 * An abstract zoomable scene2d group that also implements BoardGenerator and is typed by piece,
 * coordinate and dimension type; its nested Factory creates a view for a given dimension.
 */
package game.board.view;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.board.BoardGenerator;
import game.piece.PieceType;
import ui.widgets.ZoomableGroup;

public abstract class BoardView<TYPE extends PieceType,
                                COORD extends Coordinate,
                                DIM extends DimensionType<COORD>>
        extends ZoomableGroup
        implements BoardGenerator<TYPE, COORD, DIM> {

    public interface Factory<TYPE extends PieceType, COORD extends Coordinate,
            DIM extends DimensionType<COORD>> {
        BoardView<TYPE, COORD, DIM> create(DIM dimensionType);
    }

}

/*
 * Binds the selection highlight to boards of checkers Pieces and uses the move arrow view as the
 * selector that is shown after an invalid tap.
 */
package tile.selection;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.checkers.piece.Piece;
import game.event.Event;
import game.event.EventBus;
import app.game.logging.LoggerFactory;
import app.moves.view.MoveArrowView;
import app.game.util.holder.ValueHolder;
import game.board.view.BoardView;

public class TileSelection extends SelectionBase<Piece> {
    public TileSelection(MoveArrowView arrowView,
            ValueHolder<BoardView<Piece, Cell, Dimension>> boards,
            LoggerFactory loggerFactory,
            EventBus<Event> eventBus,
            AssetManager assets) {
        // The arrow view comes first here but is the fourth argument of the base constructor,
        // where it becomes cellSelector.
        super(boards, loggerFactory, eventBus, arrowView, assets);
    }
}

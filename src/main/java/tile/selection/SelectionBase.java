/*
 * Shows a single highlight image over the selected cell of whichever board was attached last.
 * Boards arrive through the ValueHolder subscription. The first attach loads the highlight
 * texture, and each attach moves the highlight onto that board and registers a resize listener
 * that resizes and re-centers it. Selections and taps are reported through the event bus, and a
 * REFRESH_VIEW event hides the highlight and clears the selection. selectedCell is the state that
 * select, hide, onTap and refreshPosition share.
 */
package tile.selection;


import static common.util.Helpers.centerAt;
import static common.util.Helpers.loadAsset;
import static common.util.Helpers.setSizeCentered;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import game.event.CellSelectedEvent;
import game.event.Event;
import game.event.EventBus;
import game.event.EventType;
import game.event.InvalidCellSelected;
import tile.geometry.Size;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.moves.view.CoordinateView;
import game.piece.PieceType;
import app.game.util.holder.ValueHolder;
import game.board.view.BoardView;

/**
 * Implements the raw SelectionHandler, so methods receive plain Coordinate values and cast them to
 * Cell; any other Coordinate type throws ClassCastException.
 */
public abstract class SelectionBase<TYPE extends PieceType>
    implements SelectionHandler {
    public final CoordinateView<Cell> cellSelector;
    public final EventBus<Event> eventBus;
    public final AssetManager assets;
    public final Logger logger;

    public Image highlight;
    public BoardView<?, Cell, ?> board;
    public Cell selectedCell;
    public boolean initialized;

    public SelectionBase(
            ValueHolder<BoardView<TYPE, Cell, Dimension>> boards,
            LoggerFactory loggerFactory,
            EventBus<Event> eventBus,
            CoordinateView<Cell> cellSelector,
            AssetManager assets) {
        // getClass gives the concrete subclass, so log entries are named after it rather than
        // after this base.
        this.logger = loggerFactory.getLogger(getClass());
        this.eventBus = eventBus;
        this.cellSelector = cellSelector;
        this.assets = assets;
        // At least one board must be attached before select or refreshPosition run; until then
        // highlight is null and they throw.
        this.eventBus.subscribe(e -> {
            if (e.getType() == EventType.REFRESH_VIEW) {
                hide();
            }
        });
        // Attach order matters: the last board hosts the highlight and answers pointOf.
        boards.subscribe(this::attach);
    }

    @Override
    public void hide() {
        // Nothing is shown before the first board is attached.
        if (!initialized) {
            return;
        }
        highlight.setVisible(false);
        selectedCell = null;
    }

    @Override
    public void select(Coordinate coordinate) {
        selectedCell = (Cell) coordinate;
        highlight.setVisible(true);
        // toFront draws the highlight after the board's other children, so pieces do not cover it.
        highlight.toFront();
        // The position comes from the currently attached board, so the same call works whichever
        // board holds the highlight.
        centerAt(highlight, board.pointOf(selectedCell));
        this.eventBus.dispatch(new CellSelectedEvent(selectedCell));
    }

    @Override
    public void onTap(Coordinate coordinate) {
        Cell cell = (Cell) coordinate;
        // Every tap reported here counts as an invalid selection; the selector is then re-shown at
        // the current selection, which is null if nothing is selected.
        this.eventBus.dispatch(new InvalidCellSelected(cell));
        cellSelector.showAt(selectedCell);
    }

    public final void attach(BoardView<TYPE, Cell, Dimension> board) {
        // The texture is loaded and the image built only once; later attaches reuse the same
        // image.
        if (!initialized) {
            Texture cellHighlight = loadAsset(
                    logger, assets, "Selected.png", Texture.class);
            highlight = new Image(cellHighlight);
            highlight.setScale(1);
            highlight.addAction(Actions.alpha(1f));
            highlight.setVisible(false);
            initialized = true;
        }
        // Detaches the highlight from the previous board, if it has one, so the one image never
        // has two parents.
        highlight.remove();
        board.addActor(highlight);
        this.board = board;
        refreshPosition();
        // Each attach adds a listener, so resizing that board resizes the highlight to the new
        // cell size.
        board.sizeListeners.add(this::onResize);
    }

    public final void onResize(Size size) {
        refreshPosition();
    }

    public final void refreshPosition() {
        // The highlight is resized even when nothing is selected, so it already has the right size
        // at the next select.
        setSizeCentered(highlight, board.getCellSize());
        if (selectedCell != null) {
            centerAt(highlight, board.pointOf(selectedCell));
        }
    }
}

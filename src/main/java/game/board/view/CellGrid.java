/*
 * An overlay of one CellView per board cell, laid out to match the board's cells and used for
 * controller focus. setDimension builds the views, places them and re-registers the focus
 * listener, and sizeChanged recomputes the layout from the config and repositions them. On a view
 * refresh or a made move, onModelChanged shows only the cells the restriction checker allows and
 * links each shown cell's edges to its restricted neighbors. On a cell selection, onFocusChange
 * makes every cell focusable on the controller stage and focuses the chosen one. All these steps
 * share the layout, the view map and the dimension.
 */
package game.board.view;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import app.geometry.Direction;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import de.golfgl.gdx.controllers.ControllerMenuStage;
import de.golfgl.gdx.controllers.ControllerMenuStage.MoveFocusDirection;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.core.grid.CellMap;
import app.common.util.BoardUtil;
import game.checkers.session.MoveRestrictionChecker;
import game.event.CellSelectedEvent;
import game.event.Event;
import game.event.EventBus;
import game.event.EventListener;
import game.event.EventType;
import tile.geometry.CellLayout;
import tile.geometry.Layout;
import tile.geometry.LayoutFactory;
import tile.geometry.Point;
import tile.geometry.Size;
import ui.widgets.CellActor;
import ui.widgets.CellView;
import ui.widgets.EdgeRenderer;
import common.util.Helpers;

public final class CellGrid extends Group {

    /**
     * Its padding and layout factory must agree with the board's, so that cells line up with
     * pieces.
     */
    public static class Config {

        public final LoggerFactory loggerFactory;
        public final BoardActor.SizeHolder padding;
        public final AssetManager assets;
        public final LayoutFactory layoutFactory;
        public final EventBus<Event> eventBus;
        public final MoveRestrictionChecker<Cell> restrictionChecker;

        public Config(LoggerFactory loggerFactory, AssetManager assets, BoardActor.SizeHolder padding, LayoutFactory layoutFactory, EventBus<Event> eventBus, MoveRestrictionChecker<Cell> restrictionChecker) {
            this.loggerFactory = loggerFactory;
            this.assets = assets;
            this.padding = padding;
            this.layoutFactory = layoutFactory;
            this.eventBus = eventBus;
            this.restrictionChecker = restrictionChecker;
        }
    }

    public final Config config;
    public final Logger logger;
    /**
     * Rebuilt by computeLayout, and every placement reads it.
     */
    public Layout layout;
    /**
     * Replaced as a whole by setDimension.
     */
    public CellMap<CellView<Cell>> cellViews;
    public Dimension dimension;
    /**
     * The single focus subscription, kept so that setDimension can drop it before adding the next.
     */
    public EventListener<Event> focusListener;

    public CellGrid(CellGrid.Config config, Dimension dimension) {
        this.config = config;
        this.logger = config.loggerFactory.getLogger(CellGrid.class);
        this.dimension = dimension;
        // The views exist before the model subscription, and that subscription is made only once,
        // so later calls to setDimension do not repeat it.
        setDimension(dimension);
        config.eventBus.subscribe(this::onModelChanged);
    }

    /**
     * Other event types are ignored. All cells are laid out again first, hidden ones included;
     * then each view's visibility follows isAllowed, and only visible cells get edges.
     */
    public void onModelChanged(Event event) {
        if (event.getType() == EventType.REFRESH_VIEW || event.getType() == EventType.MOVE_MADE) {
            layoutCells();
            for (Cell cell : dimension) {
                CellView<Cell> cellView = cellViews.get(cell);
                if (cellView != null) {
                    boolean available = this.config.restrictionChecker.isAllowed(cell);
                    cellView.setVisible(available);
                    if (available) {
                        for (Direction direction : Direction.ALL) {
                            // A non-null neighbor becomes the only edge target on that side; a
                            // direction with no neighbor leaves any edge set earlier as it was.
                            Cell neighbor = this.config.restrictionChecker.getRestrictedCell(cell, direction);
                            if (neighbor != null) {
                                EdgeRenderer edgeRenderer = cellView.edgeRenderer;
                                MoveFocusDirection edgeSide;
                                // Depends on the declaration order of Direction: ordinals 0, 2, 4
                                // and 6 map to north, east, south and west; diagonals have no edge.
                                switch (direction.ordinal()) {
                                    case 0:   edgeSide = MoveFocusDirection.north; break;
                                    case 2:   edgeSide = MoveFocusDirection.east; break;
                                    case 4:   edgeSide = MoveFocusDirection.south; break;
                                    case 6:   edgeSide = MoveFocusDirection.west; break;
                                    // Here continue moves on to the next direction.
                                    default:  continue;
                                }

                                // The neighbor's view is read by its flat index in the view map.
                                Object dest = cellViews.items.get(BoardUtil.toIndex(neighbor, cellViews.dimension));
                                edgeRenderer.setEdge(edgeSide, ImmutableList.of(dest));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a CellSelectedEvent counts. Each view is added to the stage's focusable actors once, by
     * identity, every selected flag is cleared, and the view whose cell equals the event's
     * coordinate is focused and marked selected. A coordinate that is not a Cell matches nothing
     * and takes the fallback. If the grid has no stage, or the stage is not a ControllerMenuStage,
     * the exception is logged and not thrown.
     */
    public void onFocusChange(Dimension dimension, Event event) {
        try {
            if (event instanceof CellSelectedEvent) {
                Coordinate focusedCell = ((CellSelectedEvent) event).coordinate;
                ControllerMenuStage stage = (ControllerMenuStage) getStage();

                Actor focusActor = null;
                // Once setDimension has run, this.dimension and the captured parameter are the
                // same object.
                for (Cell cell : this.dimension) {
                    Actor actor = cellViews.get(cell);
                    if (!stage.getFocusableActors().contains(actor, true)) stage.addFocusableActor(actor);
                    ((CellActor) actor).getState().selected = false;
                    if(focusedCell instanceof Cell) {
                        if (Objects.equal(focusedCell, cell)) {
                            focusActor = actor;
                        }
                    }
                }

                if(focusActor != null) {
                    stage.setFocusedActor(focusActor);
                    ((CellActor) focusActor).getState().selected = true;
                } else {
                    // No cell view matches the selection: fall back to the first cell of the last row.
                    Actor actor = cellViews.get(Cell.of(dimension.getNumberOfRows() - 1, 0));
                    // On an 8-row board that is cell (7, 0).
                    stage.setFocusedActor(actor);
                    ((CellActor) actor).getState().selected = true;
                }
            }
        } catch (RuntimeException e) {
            logger.write("Error setting focus %s", e.getMessage());
        }
    }

    /**
     * Sizes each view to one cell and centers it on that cell's layout center; a cell with no view
     * is skipped. The layout must be a CellLayout.
     */
    public final void layoutCells() {
        CellLayout layout = (CellLayout) this.layout;
        Size size = layout.cellSize;
        for (Cell cell : dimension) {
            Image actor = cellViews.get(cell);
            if (actor != null) {
                actor.setSize(size.width, size.height);
                Point point = layout.centerOf(cell);
                Helpers.centerAt(actor, point.x, point.y);
            }
        }
    }

    /**
     * Same formula as the board's own layout, from the dimension, the padding fraction and the
     * current size.
     */
    public final void computeLayout() {
        float width = getWidth();
        float height = getHeight();
        Size size = new Size(width, height);
        layout = this.config.layoutFactory.create(dimension, this.config.padding.size, size);
    }

    @Override
    public void sizeChanged() {
        super.sizeChanged();
        computeLayout();
        // Placement reads the new layout, so the layout has to be computed first.
        layoutCells();
    }

    public void setDimension(Dimension dimension) {
        // Old views go before the new ones are built, and the layout is computed before the views
        // are placed, because layoutCells reads it.
        clearChildren();
        cellViews = new CellMap<>(dimension);
        this.dimension = dimension;
        computeLayout();
        for (Cell cell : dimension) {
            CellView<Cell> cellView = new CellView<>(cell, this.config.assets);
            cellViews.put(cell, cellView);
            addActor(cellView);
        }
        layoutCells();
        // The subscription of an earlier dimension is replaced.
        config.eventBus.unsubscribe(focusListener);
        // The lambda captures this dimension, which onFocusChange uses for its fallback cell.
        focusListener = event -> onFocusChange(dimension, event);
        config.eventBus.subscribe(focusListener);
    }
}

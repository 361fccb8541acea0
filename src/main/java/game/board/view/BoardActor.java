/*
 * A scene2d board view that stacks a background, a piece layer, an optional front image, an
 * optional dimmer frame and a cell grid, and turns model changes into animated commands. Params
 * carries the shared dependencies and, as the factory, builds the actor and then restyles square
 * textures per cell. Each command is built at once but looks up its piece actor by id only when it
 * runs, while keepCell updates the cell-to-piece map at build time. The layout, rebuilt on every
 * resize, is what pointOf, coordinateAt and getCellSize read, so it must stay in step with the
 * actor's size.
 */
package game.board.view;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;

import app.game.mirror.BoardMirror;
import app.game.screen.AnimationScale;
import app.geometry.DimensionFraction;
import app.board.BoardConfig;
import app.board.DimmingConfig;
import app.board.GenericBoard;
import app.board.CellStateBoard;
import app.piece.view.PieceImage;
import ui.action.ActorSupplier;
import game.command.ActorCommand;
import game.command.Command;
import game.command.RunnableCommand;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.core.grid.CellArray;
import app.core.grid.CellMap;
import app.common.util.BoardUtil;
import game.event.BoardResizedEvent;
import game.event.Event;
import game.event.EventBus;
import game.piece.PieceType;
import math.scale.Scaler;
import tile.geometry.CellLayout;
import tile.geometry.Layout;
import tile.geometry.LayoutFactory;
import tile.geometry.Point;
import tile.geometry.Size;
import ui.widgets.BorderedFrame;
import ui.widgets.Dimmer;
import ui.widgets.ResourceProvider;

import java.util.Map;
import common.util.Helpers;

/**
 * The raw casts to CellMap, Map and PieceImage below rely on this suppression.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BoardActor<TYPE extends PieceType> extends BoardView {

    // Bundles everything a BoardActor needs, so one Params can build many boards, each with the
    // dimension passed to create.
    public static class Params<TYPE extends PieceType> implements Factory {

        public final LoggerFactory loggerFactory;
        public final BoardGroup.Params<TYPE> boardGroupParams;
        public final BoardMirror boardMirror;
        public final Scaler timing;
        public final AssetManager assets;
        public final BoardConfig boardConfig;
        public final SizeHolder padding;
        public final SquareGroup.SquareParams squareParams;
        public final DimmingConfig dimming;
        public final CellGrid.Config cellLayerConfig;
        public final EventBus<Event> eventBus;
        public final ResourceProvider borderedFrameFactory;
        public final AnimationScale scale;
        public final LayoutFactory layoutFactory;

        public Params(LoggerFactory loggerFactory, BoardGroup.Params<TYPE> boardGroupParams, BoardMirror boardMirror, Scaler timing,
               AssetManager assets, BoardConfig boardConfig, SizeHolder padding, SquareGroup.SquareParams squareParams,
               Evaluator<TYPE> pieceScale,
               DimmingConfig dimming, CellGrid.Config cellLayerConfig, EventBus<Event> eventBus,
               ResourceProvider borderedFrameFactory, AnimationScale scale, LayoutFactory layoutFactory) {

            this.loggerFactory = loggerFactory;
            this.boardGroupParams = boardGroupParams;
            this.boardMirror = boardMirror;
            this.timing = timing;
            this.assets = assets;
            this.boardConfig = boardConfig;
            this.padding = padding;
            this.squareParams = squareParams;
            this.dimming = dimming;
            this.cellLayerConfig = cellLayerConfig;
            this.eventBus = eventBus;
            this.borderedFrameFactory = borderedFrameFactory;
            this.scale = scale;
            this.layoutFactory = layoutFactory;
        }

        /**
         * The dimension must be a Dimension or the cast throws. When the board config has a style
         * indexer and the actor drew its own squares, each cell asks the indexer for a texture
         * index. Only cells whose stored index differs get a new texture, so a repeated index
         * costs nothing. With an image background, backdrop is null and the styling pass changes
         * nothing.
         */
        @Override
        public BoardView create(DimensionType dimensionType) {
            Dimension dimension = (Dimension) dimensionType;
            BoardActor<TYPE> boardActor = new BoardActor<>(this, dimension, null);

            CellIndexer indexer = boardConfig.style;
            if (indexer != null) {
                for (Cell cell : dimension) {
                    int textureIndex = indexer.indexOf(cell, dimension);
                    SquareGroup squares = boardActor.backdrop;
                    if (squares != null) {
                        CellArray textureIds = squares.textureNames;
                        // Each structure maps a cell to its flat array slot with BoardUtil.toIndex
                        // against that structure's own dimension.
                        if (textureIds.values[BoardUtil.toIndex(cell, textureIds.dimension)] != textureIndex) {
                            textureIds.values[BoardUtil.toIndex(cell, textureIds.dimension)] = textureIndex;
                            CellMap images = squares.images;
                            Helpers.setTexture((Image) images.items.get(BoardUtil.toIndex(cell, images.dimension)),
                                    squares.textureFor(cell));
                        }
                    }
                }
            }

            return boardActor;
        }
    }

    // The per-cell square images, present only when no background image is named and squares are
    // enabled; otherwise null.
    public final SquareGroup backdrop;
    // Either the named image or the square grid, drawn below the pieces; null when neither exists.
    public final Actor background;
    // Drawn above the pieces, and set only when both a background image and a label are
    // configured.
    public final Actor front;
    public final BoardGroup<TYPE> pieces;
    // A bordered frame or a plain dimmer, as the dimming config says; null when dimming is off,
    // which also makes both clip paddings zero.
    public final Actor dimmer;
    public final CellGrid cellLayer;
    // Spans the whole actor and never takes touches.
    public final Group overlayGroup;
    public final Params<TYPE> params;
    public final Logger logger;

    public Dimension dimension;
    // Built from dimension, padding and the current size, and replaced as a whole by
    // refreshLayout.
    public Layout layout;

    public BoardActor(Params<TYPE> params, Dimension dimension, BoardFrontImage boardFrontImage) {
        this.params = params;
        this.logger = params.loggerFactory.getLogger(BoardActor.class);
        this.dimension = dimension;

        // Scene2d draws children in the order they are added, so from bottom to top the stack is
        // overlay group, dimmer, background, pieces, front image, cell grid.
        overlayGroup = new Group();
        overlayGroup.setTouchable(Touchable.disabled);
        addActor(overlayGroup);

        // A named board image takes precedence over drawn squares.
        if (params.boardConfig.name != null) {
            Texture texture = Helpers.loadAsset(logger, params.assets, params.boardConfig.name, Texture.class);
            background = new Image(texture);
            backdrop = null;
            if (params.boardConfig.label != null) {
                Texture frontTexture = Helpers.loadAsset(logger, params.assets, params.boardConfig.label, Texture.class);
                front = new BoardFrontImage(this, frontTexture, params);
            } else {
                front = null;
            }
        } else {
            front = null;
            backdrop = params.boardConfig.enabled ? new SquareGroup(params.squareParams, dimension) : null;
            background = backdrop;
        }

        DimmingConfig dimming = params.dimming;
        if (dimming.enabled) {
            // The bordered frame takes its asset manager and logger factory from the resource
            // provider, and each is checked before use.
            if (dimming.bordered) {
                ResourceProvider borderedFrameFactory = params.borderedFrameFactory;
                float borderWidth = dimming.borderWidth;
                AssetManager assets = borderedFrameFactory.assetsProvider.get();
                ResourceProvider.checkNotNull(assets, 1);
                LoggerFactory loggerFactory = borderedFrameFactory.loggerFactoryProvider.get();
                ResourceProvider.checkNotNull(loggerFactory, 2);
                BorderedFrame border = new BorderedFrame(assets, loggerFactory, borderWidth);
                border.applyTheme();
                dimmer = border;
            } else {
                dimmer = new Dimmer(dimming.dimAmount, new Color(dimming.color));
            }
            // Input meant for the board must not land on the dimmer.
            dimmer.setTouchable(Touchable.disabled);
            addActor(dimmer);
        } else {
            dimmer = null;
        }

        if (background != null) addActor(background);
        pieces = new BoardGroup<>(params.boardGroupParams, dimension);
        addActor(pieces);
        if (front != null) addActor(front);

        addListener(new IgnoreTouchListener(this));
        // Uses whatever size the actor has now; sizeChanged rebuilds the layout when the bounds
        // change.
        refreshLayout();

        // Added last so it draws on top; it computes its own layout from its config.
        cellLayer = new CellGrid(params.cellLayerConfig, dimension);
        addActor(cellLayer);
    }

    // Moves the actor so its center lands on target, since moveTo places the lower-left corner.
    // Example: a 40x40 piece sent to (100, 60) moves to (80, 40). Both times pass through the
    // timing scaler, and a positive delay is held after the move. The supplied actor must be a
    // PieceImage.
    public Action createMoveAction(ActorSupplier ref, Point target, float moveDuration, float delay) {
        Actor actor = (PieceImage) ref.get();

        float duration = params.timing.scale(moveDuration);
        Action move = Actions.moveTo(target.x - actor.getWidth() / 2, target.y - actor.getHeight() / 2, duration);
        // A zero or negative delay returns the bare move with no trailing hold.
        if (delay > 0) {
            return Actions.sequence(move, Actions.delay(params.timing.scale(delay)));
        }
        return move;
    }

    // Read when a remove command runs, so it returns the actor filed under the id at that moment.
    public Actor getRemovalTarget(int pieceId) {
        return pieces.actors.get(pieceId);
    }

    // Rebuilds the layout from the current width and height, the dimension and the padding
    // fraction. Call it after any change to size or dimension, because pointOf, coordinateAt and
    // getCellSize read the result.
    public final void refreshLayout() {
        float width = getWidth();
        float height = getHeight();
        Size size = new Size(width, height);
        layout = params.layoutFactory.create(dimension, params.padding.size, size);
    }

    // The target is looked up only when the command runs. The piece fades to half opacity over a
    // scaled 0.2 s, then holds for a scaled 0.1 s; if timing.scale doubles its input, that is 0.4
    // s and then 0.2 s.
    @Override
    public Command createDimCommand(int pieceId) {
        ActorSupplier target = () -> getDimTarget(pieceId);
        ActorSupplier action = () -> Actions.sequence(Actions.alpha(0.5F, params.timing.scale(0.2F)),
                Actions.delay(params.timing.scale(0.1F)));

        return new ActorCommand(target, action, "Dimming " + pieceId, false);
    }

    // Expects a Cell and a CellLayout, and returns the cell's center as given, with no mirroring.
    @Override
    public Point pointOf(Coordinate coordinate) {
        return ((CellLayout)layout).centerOf((Cell) coordinate);
    }

    // Points up to 0.4 cells beyond the board edge snap to the nearest edge cell.
    @Override
    public Coordinate coordinateAt(Point point) {
        CellLayout cellLayout = (CellLayout) layout;
        Size cellSize = cellLayout.cellSize;
        float cellWidth = cellSize.width;
        DimensionFraction padding = cellLayout.padding;
        // The grid origin sits half the padding fraction of a cell in from each edge. With 50x50
        // cells and a fraction of 1 on both axes the offsets are 25, so point (130, 80) gives
        // column 2.1, row 1.1 and cell (1, 2).
        float offsetX = padding.columns * cellWidth / 2.0F;
        float cellHeight = cellSize.height;
        float row = (point.y - padding.rows * cellHeight / 2.0F) / cellHeight;
        float column = (point.x - offsetX) / cellWidth;
        // Floor rather than truncation, so a point just below or left of the grid gives -1, not 0.
        int rowIndex = (int) Math.floor(row);
        int columnIndex = (int) Math.floor(column);
        // On an 8-row board, row 8.3 snaps to 7 and row -0.3 snaps to 0, but row 8.5 keeps index
        // 8.
        if (row >= dimension.getNumberOfRows() && row <= dimension.getNumberOfRows() + 0.4F) {
            rowIndex = dimension.getNumberOfRows() - 1;
        } else if (-0.4F <= row && row <= 0.0F) {
            rowIndex = 0;
        }
        if (column >= dimension.getNumberOfColumns() && column <= dimension.getNumberOfColumns() + 0.4F) {
            columnIndex = dimension.getNumberOfColumns() - 1;
        } else if (-0.4F <= column && column <= 0.0F) {
            columnIndex = 0;
        }
        Cell cell = Cell.of(rowIndex, columnIndex);
        // Any cell the board check rejects, such as row 8.5 above, gives null.
        return !BoardUtil.isOnBoard(cell, dimension) ? null : cell;
    }

    // The type change waits until the command runs and has no animation.
    @Override
    public Command createSetPieceTypeCommand(int pieceId, PieceType pieceType) {
        return new RunnableCommand(
                () -> setPieceType(pieceId, pieceType),
                "Set piece type for piece " + pieceId + " to type " + pieceType);
    }

    // Rebuilds the piece layer from scratch. All actors are removed and every cell slot and the id
    // map are emptied; then each occupied cell gets one untouchable PieceImage, filed by cell and
    // by the board's auxiliary value used as the piece id. A null board leaves the current pieces
    // as they are.
    @Override
    public void setBoard(GenericBoard board) {
        if (board == null) return;

        pieces.clear();
        CellMap<PieceImage<TYPE>> cellActors = pieces.cellActors;
        // Clearing by index keeps stale actors from a previous board out of cells that the new
        // board leaves empty.
        int size = cellActors.dimension.getSize();
        for (int i = 0; i < size; i++) {
            cellActors.items.set(i, null);
        }
        pieces.actors.clear();
        for (Cell cell : pieces.dimension) {
            // The board must be a CellStateBoard.
            CellStateBoard cellBoard = (CellStateBoard) board;
            if (!cellBoard.isEmpty(cell)) {

                PieceType piece = cellBoard.getValue(cell);
                Actor pieceImage = new PieceImage(pieces.config.imageParams, piece);
                ((CellMap) pieces.cellActors).put(cell, pieceImage);
                pieceImage.setTouchable(Touchable.disabled);
                // If two cells share an auxiliary id, the later one replaces the earlier in the id
                // map, while both stay in the group and in the cell map.
                int id = cellBoard.getAuxiliary(cell);
                ((Map) pieces.actors).put(id, pieceImage);
                pieces.addActor(pieceImage);
            }
        }
        // The group lays out its actors once every one of them is filed.
        pieces.layoutActors();
    }

    @Override
    public Size getCellSize() {
        return ((CellLayout) layout).cellSize;
    }

    // The view point comes from the mirrored cell, but keepCell files the piece under the model
    // cell, just as setBoard files cells. The target point is fixed now from the current layout,
    // while the piece is looked up when the command runs. The move takes a scaled 0.2 s and then
    // holds for 0.1 s.
    @Override
    public Command createMoveCommand(int id, Coordinate toCoord) {
        Cell target = (Cell) toCoord;
        Cell viewTarget = params.boardMirror.mirrorCellOrNullSafe(target);

        CellLayout layout = (CellLayout) this.layout;
        Point targetPoint = layout.centerOf(viewTarget);
        ActorSupplier pieceSupplier = () -> BoardActor.this.getMoveTarget(id);
        // Filed at build time rather than run time, so the cell map shows the move before the
        // animation plays.
        keepCell(id, target);
        ActorSupplier moveActionSupplier = () -> {
            return createMoveAction(pieceSupplier, targetPoint, 0.2F, 0.1F);
        };
        return new ActorCommand(pieceSupplier, moveActionSupplier, "Moving " + id + " to " + target, false);
    }

    /**
     * Files the piece under the cell the model now has it on (none once taken), so that a later
     * layout, on a resize, draws it there rather than where the board was last set.
     */
    public final void keepCell(int id, Cell cell) {
        Actor actor = pieces.actors.get(id);
        CellMap<PieceImage<TYPE>> cellActors = pieces.cellActors;
        // The scan matches by reference, so a piece filed under several cells leaves all of them.
        // An unknown id gives a null actor, so the scan matches only empty cells, and a non-null
        // cell is then emptied.
        for (Cell each : pieces.dimension) {
            if (cellActors.get(each) == actor) {
                cellActors.put(each, null);
            }
        }
        // A null cell leaves the piece unfiled, as a remove command needs.
        if (cell != null) {
            cellActors.put(cell, (PieceImage<TYPE>) actor);
        }
    }

    @Override
    public Command createRemoveCommand(int pieceId) {
        ActorSupplier pieceSupplier = () -> getRemovalTarget(pieceId);
        keepCell(pieceId, null);
        ActorSupplier animationAction = () -> Actions.sequence(
                Actions.fadeOut(params.timing.scale(0.2F)),
                Actions.delay(params.timing.scale(0.1F)));

        return new ActorCommand(pieceSupplier, animationAction, "Removing " + pieceId, true);
    }

    // Equals the distance the dimmer reaches past each edge in sizeChanged, and is zero without a
    // dimmer.
    @Override
    public float clipPaddingX() {
        return dimmer != null ? params.dimming.borderWidth : 0;
    }

    // Same rule as clipPaddingX, applied vertically.
    @Override
    public float clipPaddingY() {
        return dimmer != null ? params.dimming.borderWidth : 0;
    }

    @Override
    public float maxZoom() {
        return params.scale.getScale();
    }

    @Override
    public void sizeChanged() {
        logger.write("Size changed %s %s", getWidth(), getHeight());
        overlayGroup.setBounds(0, 0, getWidth(), getHeight());

        // Every layer is stretched to the actor's bounds; a setBounds that changes the cell
        // layer's size makes its own sizeChanged rebuild its layout.
        pieces.setBounds(0, 0, getWidth(), getHeight());
        if (background != null) background.setBounds(0, 0, getWidth(), getHeight());
        if (cellLayer != null) cellLayer.setBounds(0, 0, getWidth(), getHeight());
        if (front != null) {
            front.setBounds(0, 0, getWidth(), getHeight());
        }
        // The dimmer grows by the border width on every side: with a border of 4 on a 400x400
        // board it sits at (-4, -4) and measures 408x408.
        if (dimmer != null) {
            int border = params.dimming.borderWidth;
            dimmer.setBounds(-border, -border, getWidth() + border * 2, getHeight() + border * 2);
        }

        // The layout is rebuilt before the resize event goes out, so listeners that read pointOf
        // or getCellSize see the new geometry.
        refreshLayout();
        super.sizeChanged();
        params.eventBus.dispatch(new BoardResizedEvent());
    }

    // The id must be in the piece map, and the image switches type at once, with no animation.
    public void setPieceType(int id, PieceType pieceType) {
        ((PieceImage) pieces.actors.get(id)).setPiece(pieceType);
    }

    public Actor getDimTarget(int pieceId) {
        return pieces.actors.get(pieceId);
    }

    // Reads the same id map as the other target lookups, but returns the actor typed as a
    // PieceImage for createMoveAction.
    public PieceImage<?> getMoveTarget(int pieceId) {
        return pieces.actors.get(pieceId);
    }

    // Padding as a fraction of a cell, used for the board layout and by coordinateAt, which moves
    // the grid in by half the fraction on each axis.
    public static final class SizeHolder {
        public final DimensionFraction size;

        public SizeHolder(float width, float height) {
            size = new DimensionFraction(height, width);
        }
    }
}

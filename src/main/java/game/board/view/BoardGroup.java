/*
 * Places one piece image per board cell inside a scene2d group, sized from the grid layout and
 * drawn at the mirrored cell. The constructor and sizeChanged both run rebuildLayout and then
 * layoutActors, so images are always placed against a layout built from the group's current width
 * and height. Pieces are looked up through cellActors, and every placement reads scale, mirror,
 * padding and layout factory from the shared Params bundle. The group ignores touch input.
 */
package game.board.view;


import static common.util.Helpers.centerAt;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.core.grid.CellMap;
import tile.geometry.CellLayout;
import tile.geometry.Layout;
import tile.geometry.LayoutFactory;
import tile.geometry.Point;
import tile.geometry.Size;
import app.game.mirror.BoardMirror;
import game.piece.PieceType;
import app.piece.view.PieceImage;
import app.piece.view.PieceImage.PieceImageParams;

import java.util.HashMap;
import java.util.Map;

public final class BoardGroup<TYPE extends PieceType> extends Group {
    public final Map<Integer, PieceImage<TYPE>> actors = new HashMap<>();

    public final Params<TYPE> config;
    public CellMap<PieceImage<TYPE>> cellActors;
    public Layout layout;
    public Dimension dimension;

    public BoardGroup(Params<TYPE> config, Dimension dimension) {
        this.config = config;
        this.actors.clear();
        clearChildren();
        this.dimension = dimension;
        cellActors = new CellMap<>(dimension);
        rebuildLayout();
        layoutActors();
        setTouchable(Touchable.disabled);
    }

    public final void layoutActors() {
        // The cast requires config.layoutFactory to return a CellLayout; any other Layout throws
        // ClassCastException here.
        Size size = ((CellLayout) layout).cellSize;
        for (Cell cell : dimension) {
            PieceImage<TYPE> image = cellActors.get(cell);
            if (image == null) {
                continue;
            }
            // A per-piece factor shrinks or grows the image within its cell: with a 40x40 cell and
            // a scale of 0.8 the image becomes 32x32.
            float scale = config.pieceScale.evaluate(image.piece);
            image.setSize(size.width * scale, size.height * scale);
            // Only the drawn position is mirrored; cellActors stays keyed by the unmirrored cell.
            Cell mirrored = config.boardMirror.mirrorCellOrNullSafe(cell);
            Point point = ((CellLayout) layout).centerOf(mirrored);
            centerAt(image, point.x, point.y);
        }
    }

    public final void rebuildLayout() {
        // A newly built actor has width and height zero, so the layout made in the constructor has
        // zero-size cells until setSize triggers sizeChanged.
        float boardWidth = BoardGroup.this.getWidth();
        float boardHeight = BoardGroup.this.getHeight();
        Size availableSize = new Size(boardWidth, boardHeight);
        layout = config.layoutFactory
                .create(dimension, config.padding.size, availableSize);
    }

    @Override
    public void sizeChanged() {
        super.sizeChanged();
        rebuildLayout();
        layoutActors();
    }

    public static class Params<TYPE extends PieceType> {
        public final PieceImageParams<TYPE> imageParams;
        public final BoardMirror boardMirror;
        public final BoardActor.SizeHolder padding;
        public final Evaluator<TYPE> pieceScale;
        public final LayoutFactory layoutFactory;

        public Params(PieceImageParams<TYPE> imageParams,
                BoardMirror boardMirror,
                BoardActor.SizeHolder padding,
                Evaluator<TYPE> pieceScale,
                LayoutFactory layoutFactory) {
            this.imageParams = imageParams;
            this.boardMirror = boardMirror;
            this.padding = padding;
            this.pieceScale = pieceScale;
            this.layoutFactory = layoutFactory;
        }
    }
}

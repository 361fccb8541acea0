/*
 * Draws the board's background squares, one image per cell, with each texture file chosen from an
 * integer stored in textureNames for that cell. setDimension rebuilds everything for a new board
 * size: it drops old children, recreates the per-cell maps, recomputes the layout, then creates
 * and places the images. sizeChanged only recomputes the layout and re-places the existing images.
 * Unlike BoardGroup, squares sit at their own cell with no mirroring and no scaling, and the group
 * ignores touch input.
 */
package game.board.view;


import static common.util.Helpers.centerAt;
import static common.util.Helpers.loadAsset;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.core.grid.CellArray;
import app.core.grid.CellMap;
import game.event.Event;
import game.event.EventBus;
import tile.geometry.CellLayout;
import tile.geometry.Layout;
import tile.geometry.LayoutFactory;
import tile.geometry.Point;
import tile.geometry.Size;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.common.util.BoardUtil;

public final class SquareGroup extends Group {
    public final SquareParams config;

    public final Logger logger;
    public Dimension dimension;
    public CellMap<Image> images;
    public Layout layout;
    public CellArray textureNames;

    public SquareGroup(SquareParams config, Dimension dimension) {
        this.config = config;
        this.logger = config.loggerFactory.getLogger(SquareGroup.class);
        this.dimension = dimension;
        setDimension(dimension);
        setTouchable(Touchable.disabled);
    }

    public final Texture textureFor(Cell cell) {
        // The cell becomes a flat index against textureNames' own dimension, and the stored number
        // becomes a file name: a stored 3 loads "square_3.png".
        int textureId = textureNames.values[BoardUtil.toIndex(cell, textureNames.dimension)];
        String texturePath = "square_" + textureId + ".png";
        return loadAsset(logger, config.assets, texturePath, Texture.class);
    }

    public final void layoutImages() {
        // The cast needs config.layoutFactory to build a CellLayout, otherwise it throws
        // ClassCastException.
        Size size = ((CellLayout) layout).cellSize;
        for (Cell cell : dimension) {
            Image image = images.get(cell);
            if (image == null) {
                continue;
            }
            // Each square fills its whole cell, with no per-cell scale.
            image.setSize(size.width, size.height);
            Point point = ((CellLayout) layout).centerOf(cell);
            centerAt(image, point.x, point.y);
        }
    }

    public final void rebuildLayout() {
        // Width and height are zero on a new actor, so the first layout has zero-size cells until
        // setSize triggers sizeChanged.
        float boardWidth = SquareGroup.this.getWidth();
        float boardHeight = SquareGroup.this.getHeight();
        Size availableSize = new Size(boardWidth, boardHeight);
        layout = config.layoutFactory.create(dimension, config.padding.size, availableSize);
    }

    /**
     * Updates the dimensions of this board and regenerates the image actors.
     *
     * @param newDimension The new dimension of the board.
     */
    public void setDimension(Dimension newDimension) {
        // Removes the previous dimension's images from the group before the new ones are added.
        clearChildren();
        images = new CellMap<>(newDimension);
        // textureNames must be replaced before the loop below, because textureFor indexes into it
        // for every cell.
        textureNames = new CellArray(newDimension);
        dimension = newDimension;
        // The layout must match newDimension before layoutImages reads cell sizes and centers.
        rebuildLayout();
        for (Cell cell : newDimension) {
            // The anonymous subclass exists only to give each actor a toString that names its
            // cell.
            Image image = new Image(textureFor(cell)) {
                @Override
                public String toString() {
                    return "Square actor: " + cell.toString();
                }
            };
            image.setTouchable(Touchable.disabled);
            images.put(cell, image);
            this.addActor(image);
        }
        layoutImages();
    }

    @Override
    public void sizeChanged() {
        super.sizeChanged();
        rebuildLayout();
        layoutImages();
    }

    public static class SquareParams {
        public final LoggerFactory loggerFactory;
        public final AssetManager assets;
        public final BoardActor.SizeHolder padding;
        public final LayoutFactory layoutFactory;

        public SquareParams(LoggerFactory loggerFactory,
                AssetManager assets,
                BoardActor.SizeHolder padding,
                LayoutFactory layoutFactory,
                EventBus<Event> eventBus) {
            this.loggerFactory = loggerFactory;
            this.assets = assets;
            this.padding = padding;
            this.layoutFactory = layoutFactory;
        }
    }
}

/*
 * Shows a single scaled texture over one board cell. place records the coordinate. On the first
 * non-null coordinate it loads the texture, scales the image and adds it to the given group, while
 * a null coordinate only hides the image. refresh then sizes the image to a cell and centers it on
 * that cell's point. It does nothing until both an image and a coordinate exist.
 */
package app.piece.view;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Coordinate;

import game.board.view.BoardActor;
import tile.geometry.Point;
import game.board.BoardGenerator;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import common.util.Helpers;

public final class CoordinateMarker<COORD extends Coordinate> {
    public final AssetManager assets;
    public final float scale;
    public final Logger log;
    public String texturePath;
    public COORD coord;
    public Image image;

    public CoordinateMarker(LoggerFactory loggerFactory, AssetManager assets, String texturePath, float scale) {
        this.log = loggerFactory.getLogger(CoordinateMarker.class);
        this.assets = assets;
        this.texturePath = texturePath;
        this.scale = scale;
    }

    public void place(Group group, COORD coord) {
        this.coord = coord;
        if (coord == null) {
            if (this.image != null) {
                this.image.setVisible(false);
            }
            return;
        }
        if (this.image == null) {
            this.image = new Image(Helpers.loadAsset(this.log, this.assets, this.texturePath, Texture.class));
            this.image.setScale(this.scale);
            // The image joins only the group passed when it is first created; later calls reuse it
            // and ignore their group argument.
            group.addActor(this.image);
        }
        this.image.setVisible(true);
    }

    public void refresh(BoardGenerator<?, COORD, ?> boardGenerator) {
        if (this.image != null && this.coord != null) {
            // The generator must also be a BoardActor, or this cast throws ClassCastException.
            BoardActor boardActor = (BoardActor) boardGenerator;
            Helpers.setSizeCentered(this.image, boardActor.getCellSize());
            Point boardPoint = boardActor.pointOf(this.coord);
            Helpers.centerAt(this.image, boardPoint.x, boardPoint.y);
        }
    }
}

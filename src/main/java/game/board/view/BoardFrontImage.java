/*
 * An image of the board's front texture; toString reports it as "Board Front" followed by the
 * board config's label.
 */
package game.board.view;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoardFrontImage extends Image {
    public final BoardActor.Params params;

    public BoardFrontImage(BoardActor boardActor, Texture texture, BoardActor.Params params) {
        super(texture);
        this.params = params;
    }

    @Override
    public String toString() {
        return new StringBuilder("Board Front ").append(params.boardConfig.label).toString();
    }
}

/*
 * A side renderer whose render draws nothing and leaves the given group unchanged.
 */
package game.board.view;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.rensalix.serializable.side.GameSide;

public class NoOpSideRenderer implements SideRenderer {
    @Override
    public void render(GameSide value, Group group) {
        /* no-op */
    }
}

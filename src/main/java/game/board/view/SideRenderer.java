/*
 * Renders a GameSide value into the given scene2d group.
 */
package game.board.view;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.rensalix.serializable.side.GameSide;

public interface SideRenderer {
    void render(GameSide value, Group group);
}

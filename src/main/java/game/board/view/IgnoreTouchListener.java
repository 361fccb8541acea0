/*
 * BoardActor attaches this listener to itself; because touchDown returns false, scene2d does not
 * send it the later drag and touch-up events of that touch.
 */
package game.board.view;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

// Leaves touch-down events unhandled.
public class IgnoreTouchListener extends InputListener {
    public IgnoreTouchListener(BoardActor boardActor) {
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }
}

package ui.widgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Opens or closes a select box on a completed click rather than on touch down, in place of the
 * select box's own listener.
 */
public class ClickFixListener extends ClickListener {
    public final SelectBox<?> selectBox;

    public ClickFixListener(SelectBox<?> selectBox) {
        this.selectBox = selectBox;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (selectBox.isDisabled()) {
            return;
        }
        if (selectBox.getScrollPane().hasParent()) {
            selectBox.hideScrollPane();
        } else {
            selectBox.showScrollPane();
        }
    }
}

package ui.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * A text button with an enabled flag: UiBuilder runs a click's action only while it is set. A
 * button that is not enabled is drawn dimmed.
 */
public class DimmableButton extends TextButton {
    public boolean enabled = true;
    /** Set on a screen's back or close button. */
    public boolean isBackButton;

    public DimmableButton(String text, TextButtonStyle style) {
        super(text, style);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Color color = getColor();
        color.a = enabled ? 1f : 0.5f;
    }

    public void setActive(boolean active) {
        setEnabled(active);
    }
}

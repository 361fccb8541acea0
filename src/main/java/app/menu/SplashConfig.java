package app.menu;

import com.badlogic.gdx.graphics.Color;

/** What the start shows before the menu: an image on a background colour for a number of seconds. */
public class SplashConfig {
    public final boolean enabled;

    public final String imageName;

    public final Color background;

    public final float seconds;

    public SplashConfig(boolean enabled, String imageName, Color background, float seconds) {
        this.enabled = enabled;
        this.imageName = imageName;
        this.background = background;
        this.seconds = seconds;
    }
}

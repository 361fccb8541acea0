package app.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import tile.geometry.Size;

/**
 * Base for every menu screen. The default resize only validates the table, and toString uses
 * getScreenTitle().
 */
public abstract class Screen extends Table {
    public abstract boolean isOverlay();

    public abstract String getScreenTitle();

    public abstract void onEnter();

    public void resize(Size worldSize) {
        validate();
    }

    @Override
    public String toString() {
        return "Screen " + getScreenTitle();
    }
}

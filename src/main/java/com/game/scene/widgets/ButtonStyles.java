package com.game.scene.widgets;

/**
 * Button styles handed to the widget builder; it keeps its own styles, so this carries nothing.
 */
public final class ButtonStyles {
}

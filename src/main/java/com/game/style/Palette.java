package com.game.style;

/**
 * Fixed colours (RGBA8888).
 */
public final class Palette {
    /** Text of a disabled button: grey. */
    public static final int disabled = 0x808080ff;

    private Palette() {
    }
}

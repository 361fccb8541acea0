/*
 * Pairs each icon button with the glyph string it draws, kept in the final glyph field.
 */
package app.game.text.key;

/**
 * Icon buttons. toString gives the glyph that the button or an icon label (fontAwesome.fnt) draws.
 */
public enum ButtonAction {
    ACCOUNT("\u263A"),
    BACK("\u2190"),
    CHILDREN("\u263B"),
    CLOSE("\u2715"),
    COIN("\u00A4"),
    CROWN("\u265B"),
    DONATE("\u2665"),
    DOWNLOAD("\u21E9"),
    GAMEPAD("\u2328"),
    GLOBAL("\u2295"),
    MENU("\u2630"),
    NEW_GAME("\u271A"),
    RATE("\u2605"),
    REFRESH("\u21BB"),
    SHARE("\u2197"),
    SOCIAL("\u260E"),
    SURRENDER("\u2690"),
    THEME_CHOOSER("\u25D0"),
    TROPHY("\u272A"),
    UNDO("\u21B6"),
    UPGRADE("\u21E7"),
    USE_NOT_PURCHASED("\u2610"),
    USE_PURCHASED("\u2611"),
    VOLUME_OFF("\u266A");

    public final String glyph;

    ButtonAction(String glyph) {
        this.glyph = glyph;
    }

    /**
     * Returning glyph instead of the constant's name lets a button be concatenated straight into
     * label text; valueOf and name still use the constant's name.
     */
    @Override
    public String toString() {
        return glyph;
    }
}

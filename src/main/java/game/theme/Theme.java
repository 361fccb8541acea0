/*
 * Wraps one immutable palette of three colours. The accessor methods return the same values as the
 * public fields, so callers may read either one.
 */
package game.theme;

/**
 * The colours of the game's panels, each an RGBA8888 int.
 */
public final class Theme {

    /**
     * Stores the warning, text and panel colour ints exactly as passed in and never changes them
     * afterwards.
     */
    public static final class Palette {
        public final int warning;
        public final int text;
        public final int panel;

        public Palette(int warning, int text, int panel) {
            this.warning = warning;
            this.text = text;
            this.panel = panel;
        }

        public int warningColor() {
            return warning;
        }

        public int textColor() {
            return text;
        }

        public int panelColor() {
            return panel;
        }
    }

    public final Palette palette;

    public Theme(Palette palette) {
        this.palette = palette;
    }

    public Palette palette() {
        return palette;
    }
}

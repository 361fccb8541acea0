/*
 * Wraps one fixed Mode value chosen when the holder is created.
 */
package app.menu;

public final class ModeHolder {
    public enum Mode {
        DISABLED, MAIN, MENU
    }

    public final Mode mode;

    public ModeHolder(Mode mode) {
        this.mode = mode;
    }

}

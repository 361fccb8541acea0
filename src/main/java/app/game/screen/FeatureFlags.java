package app.game.screen;

/**
 * Optional menu entry: when enabled, the main menu lists action.label and opens the store with it.
 */
public final class FeatureFlags {
    public final boolean enabled;
    public final Action action;
    public final boolean highlighted;

    public FeatureFlags(boolean enabled, Action action, boolean highlighted) {
        this.enabled = enabled;
        this.action = action;
        this.highlighted = highlighted;
    }

    public static final class Action {
        public final String label;

        public Action(String label) {
            this.label = label;
        }
    }
}

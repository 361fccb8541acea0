package ui.widgets;

/**
 * A focusable actor: it grows while it has the focus and shrinks back when it loses it.
 */
public interface CellActor {

    /** Focus state of the actor. */
    final class State {
        public boolean selected;
    }

    default State getState() {
        return null;
    }

    void normalize();

    void enlarge();

    EdgeRenderer getHolder();
}

package ui.widgets;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import de.golfgl.gdx.controllers.ControllerMenuStage.MoveFocusDirection;

/**
 * Keeps the actors focus moves to, per direction, for controller and keyboard navigation.
 */
public final class EdgeRenderer {
    public final Map<MoveFocusDirection, List<?>> edges = new EnumMap<>(MoveFocusDirection.class);

    public void setEdge(MoveFocusDirection direction, List<?> targets) {
        edges.put(direction, targets);
    }

    /** The first visible target in that direction, or null. */
    public Actor next(MoveFocusDirection direction) {
        List<?> targets = edges.get(direction);
        if (targets != null) {
            for (Object target : targets) {
                if (target instanceof Actor && ((Actor) target).isVisible()) {
                    return (Actor) target;
                }
            }
        }
        return null;
    }
}

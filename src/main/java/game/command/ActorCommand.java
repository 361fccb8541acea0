package game.command;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import ui.action.ActorSupplier;

/**
 * Plays an action on an actor, both looked up when the command runs, and finishes when the action
 * has finished. With removeAfter the actor then leaves its parent.
 */
public class ActorCommand extends AbstractCommand {
    public final ActorSupplier target;
    public final ActorSupplier action;
    public final boolean removeAfter;

    public ActorCommand(ActorSupplier target, ActorSupplier action, String label, boolean removeAfter) {
        super(label);
        this.target = target;
        this.action = action;
        this.removeAfter = removeAfter;
    }

    @Override
    public void execute(Runnable onComplete) {
        Actor actor = (Actor) target.get();
        actor.addAction(Actions.sequence((Action) action.get(), Actions.run(() -> {
            if (removeAfter) {
                actor.remove();
            }
            onComplete.run();
        })));
    }
}

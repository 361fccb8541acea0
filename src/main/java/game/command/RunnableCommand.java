/*
 * Wraps a Runnable as a command that completes synchronously. If the runnable throws, onComplete
 * never runs.
 */
package game.command;

/**
 * Runs a Runnable and finishes at once.
 */
public class RunnableCommand extends AbstractCommand {
    public final Runnable runnable;

    public RunnableCommand(Runnable runnable, String label) {
        super(label);
        this.runnable = runnable;
    }

    @Override
    public void execute(Runnable onComplete) {
        runnable.run();
        onComplete.run();
    }
}

/*
 * Gives commands a log label, a no-argument execute, and sequencing through then. Subclasses
 * supply only execute(Runnable).
 */
package game.command;

/**
 * Base of the commands: a label for logs, and chaining.
 */
public abstract class AbstractCommand implements Command {
    public final String label;

    protected AbstractCommand(String label) {
        this.label = label;
    }

    @Override
    public final void execute() {
        // Runs the command with an empty completion callback.
        execute(() -> { });
    }

    @Override
    public Command then(Command next) {
        // Captures this command, because inside the anonymous class this refers to the new command
        // instead. next starts only from this command's completion callback. Chaining
        // a.then(b).then(c) labels it "a, then next, then next".
        Command first = this;
        return new AbstractCommand(label + ", then next") {
            @Override
            public void execute(Runnable onComplete) {
                first.execute(() -> next.execute(onComplete));
            }
        };
    }

    @Override
    public String toString() {
        return label;
    }
}

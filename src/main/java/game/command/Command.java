package game.command;

/**
 * A step of a board animation. Commands chained with then run one after another, each starting
 * when the one before has finished.
 */
public interface Command {
    void execute();

    /** Runs this command, then onComplete once it has finished. */
    void execute(Runnable onComplete);

    Command then(Command next);
}

package game.command;

import java.util.List;

/**
 * Starts all its commands together and finishes when the last of them has finished.
 */
public class CommandList extends AbstractCommand {
    public final List<Command> commands;

    public CommandList(List<Command> commands) {
        super("List of " + commands.size());
        this.commands = commands;
    }

    @Override
    public void execute(Runnable onComplete) {
        if (commands.isEmpty()) {
            onComplete.run();
            return;
        }
        int[] pending = {commands.size()};
        for (Command command : commands) {
            command.execute(() -> {
                if (--pending[0] == 0) {
                    onComplete.run();
                }
            });
        }
    }
}

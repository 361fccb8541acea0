package app.game.logging;

/**
 * Gives each class its own logger, tagged with the class's simple name.
 */
public class LoggerFactory {
    public Logger getLogger(Class<?> type) {
        return new LogWriter(type.getSimpleName());
    }
}

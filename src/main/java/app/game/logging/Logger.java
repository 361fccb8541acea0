package app.game.logging;

/**
 * Per-class logger. Each level takes a format string and its arguments.
 */
public interface Logger {
    void debug(String format, Object... args);

    void info(String format, Object... args);

    void warn(String format, Object... args);

    void error(String format, Object... args);

    void log(String format, Object... args);

    void write(String format, Object... args);
}

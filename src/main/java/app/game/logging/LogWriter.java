/*
 * Formats each message with String.format and sends it by level to the libGDX application log.
 * When Gdx.app is null, errors go to System.err and everything else to System.out. Of the six
 * entry points, only debug and error keep their own level; info, warn, log and write all go out at
 * info level.
 */
package app.game.logging;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

/**
 * Logger that formats its arguments and writes through the libGDX application log, or to the
 * standard streams when no application is running.
 */
public class LogWriter implements Logger {
    public final String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    @Override
    public void debug(String format, Object... args) {
        print(Application.LOG_DEBUG, format, args);
    }

    @Override
    public void info(String format, Object... args) {
        print(Application.LOG_INFO, format, args);
    }

    @Override
    public void warn(String format, Object... args) {
        // Sent at info level, so only the prefix marks it as a warning: warn("x %d", 3) logs
        // "WARN: x 3".
        print(Application.LOG_INFO, "WARN: " + format, args);
    }

    @Override
    public void error(String format, Object... args) {
        print(Application.LOG_ERROR, format, args);
    }

    @Override
    public void log(String format, Object... args) {
        print(Application.LOG_INFO, format, args);
    }

    @Override
    public void write(String format, Object... args) {
        print(Application.LOG_INFO, format, args);
    }

    public static String format(String format, Object... args) {
        // With no arguments the format is returned as it is. A message with a literal % is then
        // never passed to String.format and cannot throw.
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    private void print(int level, String format, Object... args) {
        String message = format(format, args);
        Application app = Gdx.app;
        // Without an application, the line is written as tag, colon, message, e.g. "Board: ready".
        if (app == null) {
            (level == Application.LOG_ERROR ? System.err : System.out).println(tag + ": " + message);
        } else if (level == Application.LOG_DEBUG) {
            app.debug(tag, message);
        } else if (level == Application.LOG_ERROR) {
            app.error(tag, message);
        } else {
            app.log(tag, message);
        }
    }
}

// Stand-in for pl.brightinventions.slf4android.LoggerConfiguration (slf4android, not served here).
// Works on java.util.logging, to which the served org.slf4j:slf4j-jdk14 binds SLF4J.
package pl.brightinventions.slf4android;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Logger;

public final class LoggerConfiguration {
    private static final LoggerConfiguration INSTANCE = new LoggerConfiguration();
    private final Logger root = Logger.getLogger("");

    private LoggerConfiguration() {
    }

    public static LoggerConfiguration configuration() {
        return INSTANCE;
    }

    /** On this host the root logger's console handler stands where slf4android's logcat handler does. */
    public LoggerConfiguration removeRootLogcatHandler() {
        for (Handler handler : root.getHandlers()) {
            if (handler instanceof ConsoleHandler) root.removeHandler(handler);
        }
        return this;
    }

    /**
     * The root logger outlives the app when one JVM creates many (one per Robolectric test), so a
     * handler of the same class added before is replaced rather than doubled.
     */
    public LoggerConfiguration addHandlerToRootLogger(Handler handler) {
        for (Handler old : root.getHandlers()) {
            if (old.getClass() == handler.getClass()) root.removeHandler(old);
        }
        root.addHandler(handler);
        return this;
    }
}

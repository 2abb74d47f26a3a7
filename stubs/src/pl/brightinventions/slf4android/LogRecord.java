// Stand-in for pl.brightinventions.slf4android.LogRecord (slf4android, not served here):
// a java.util.logging record with its level read as an SLF4J-style level.
package pl.brightinventions.slf4android;

import java.util.logging.Level;

public class LogRecord extends java.util.logging.LogRecord {
    public enum LogLevel { TRACE, DEBUG, INFO, WARNING, ERROR }

    private LogRecord(java.util.logging.LogRecord record) {
        super(record.getLevel(), record.getMessage());
        setLoggerName(record.getLoggerName());
        setParameters(record.getParameters());
        setThrown(record.getThrown());
    }

    public static LogRecord fromRecord(java.util.logging.LogRecord record) {
        return new LogRecord(record);
    }

    /** slf4j-jdk14 logs error as SEVERE, warn as WARNING, info as INFO, debug as FINE, trace as FINEST. */
    public LogLevel getLogLevel() {
        int level = getLevel().intValue();
        if (level >= Level.SEVERE.intValue()) return LogLevel.ERROR;
        if (level >= Level.WARNING.intValue()) return LogLevel.WARNING;
        if (level >= Level.INFO.intValue()) return LogLevel.INFO;
        if (level >= Level.FINE.intValue()) return LogLevel.DEBUG;
        return LogLevel.TRACE;
    }
}

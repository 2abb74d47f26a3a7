// Stand-in for pl.brightinventions.slf4android.MessageValueSupplier (slf4android, not served here).
package pl.brightinventions.slf4android;

import android.util.Log;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

/** Appends a record's message, then the stack trace of its throwable if it has one. */
public class MessageValueSupplier {
    private final SimpleFormatter formatter = new SimpleFormatter();

    public void append(LogRecord record, StringBuilder builder) {
        builder.append(formatter.formatMessage(record));
        if (record.getThrown() != null) builder.append('\n').append(Log.getStackTraceString(record.getThrown()));
    }
}

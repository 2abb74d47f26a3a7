/*
 * Forwards java.util.logging records to Firebase Crashlytics as log lines. publish converts each
 * record to the slf4android form, formats its message, and writes one tagged line per record.
 */
package com.alreza.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.logging.Handler
import java.util.logging.LogRecord
import pl.brightinventions.slf4android.MessageValueSupplier

class CrashlyticsLoggerHandler : Handler() {

    private val messageValueSupplier = MessageValueSupplier()

    override fun publish(record: LogRecord) {
        val formattedRecord = pl.brightinventions.slf4android.LogRecord.fromRecord(record)
        val message = StringBuilder().also { messageValueSupplier.append(formattedRecord, it) }
        val tag = record.loggerName
        // Only the first letter of the level name is kept, so a level named WARNING would give a
        // line like "W/tag: message".
        val level = formattedRecord.logLevel.name.first()
        FirebaseCrashlytics.getInstance().log("$level/$tag: $message")
    }

    /**
     * Nothing is buffered here, so flush and close have no work to do.
     */
    override fun flush() = Unit

    override fun close() = Unit

}

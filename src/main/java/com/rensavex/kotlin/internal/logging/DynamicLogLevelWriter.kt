package com.rensavex.kotlin.internal.logging

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity

/**
 * A writer that filters logs based on a mutable minimum severity level.
 *
 * This allows the log level to be changed after the logger has been created.
 *
 * @param initialMinSeverity The initial minimum severity to log.
 * @param delegate The underlying LogWriter to delegate to.
 */
class DynamicLogLevelWriter(
    initialMinSeverity: Severity,
    private val delegate: LogWriter
) : LogWriter() {

    /**
     * Volatile so a level change on one thread is seen by threads already logging, without
     * locking.
     */
    @Volatile
    var minSeverity: Severity = initialMinSeverity

    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        // Use ordinal comparison to respect severity hierarchy.
        // Only log if the message severity is >= the minimum severity threshold.
        if (severity.ordinal >= minSeverity.ordinal) {
            delegate.log(severity, message, tag, throwable)
        }
    }
}

package com.rensavex.kotlin.internal.logging

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity

/**
 * Hands each line to the Datadog sink; nothing is sent before [HttpDatadogSink.initialize].
 */
internal fun datadogLogWriter(): LogWriter =
    object : LogWriter() {
        override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
            HttpDatadogSink.instance?.write(severity, message, tag, throwable)
        }
    }

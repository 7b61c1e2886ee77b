package com.rensavex.kotlin.internal.logging

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity

/**
 * Not implemented on JVM; always throws [NotImplementedError].
 */
internal actual fun logLevelWriter(
    minSeverity: Severity,
    logWriter: LogWriter,
): LogWriter = TODO("Not yet implemented")

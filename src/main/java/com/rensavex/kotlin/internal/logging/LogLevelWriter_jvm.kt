package com.rensavex.kotlin.internal.logging

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity

/**
 * Wraps [logWriter] in a [DynamicLogLevelWriter] that drops what is below [minSeverity].
 */
internal fun logLevelWriter(
    minSeverity: Severity,
    logWriter: LogWriter,
): LogWriter = DynamicLogLevelWriter(minSeverity, logWriter)

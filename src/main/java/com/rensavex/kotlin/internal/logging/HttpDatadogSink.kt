package com.rensavex.kotlin.internal.logging

import co.touchlab.kermit.Severity

/**
 * Maps Kermit's six severities onto four Datadog statuses.
 */
internal fun Severity.toDatadogStatus(): String = when (this) {
    Severity.Verbose, Severity.Debug -> "debug"
    Severity.Info -> "info"
    Severity.Warn -> "warn"
    Severity.Error, Severity.Assert -> "error"
}

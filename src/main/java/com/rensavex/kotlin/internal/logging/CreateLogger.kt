/*
 * Builds a Kermit Logger whose config passes each log call to two writers: the platform writer
 * wrapped by logLevelWriter, and datadogLogWriter.
 */
package com.rensavex.kotlin.internal.logging

import co.touchlab.kermit.Logger
import co.touchlab.kermit.loggerConfigInit
import co.touchlab.kermit.platformLogWriter
import co.touchlab.kermit.Severity

/**
 * logLevel is handed only to the wrapper around the platform writer; datadogLogWriter gets no
 * level argument here.
 */
internal fun createLogger(logLevel: Severity): Logger =
    Logger(
        config =
            loggerConfigInit(
                logLevelWriter(logLevel, platformLogWriter()),
                datadogLogWriter(),
            ),
    )

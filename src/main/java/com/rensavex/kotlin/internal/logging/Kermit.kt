/*
 * Provides one shared Kermit logger that writes through the platform's log writer.
 */
package com.rensavex.kotlin.internal.logging

import co.touchlab.kermit.Logger
import co.touchlab.kermit.loggerConfigInit
import co.touchlab.kermit.platformLogWriter

/**
 * As a top-level val, every importer shares this single instance.
 */
val Kermit: Logger = Logger(
    config = loggerConfigInit(platformLogWriter()),
)

package com.rensavex.kotlin.internal.logging

import co.touchlab.kermit.Logger
import co.touchlab.kermit.loggerConfigInit

/**
 * One shared logger, created once, using Kermit's default log writers and minimum severity.
 */
val Kermit: Logger = Logger(
    config = loggerConfigInit(),
)

package com.rensavex.kotlin.internal.logging

import co.touchlab.kermit.Severity

/**
 * Hands every line to a Kermit logger from [createLogger] at the lowest severity, since the
 * caller has already filtered by its own level.
 */
internal class PlatformLogger : Logger {
    private val kermit = createLogger(Severity.Verbose)

    override fun verbose(
        tag: String,
        message: String,
        throwable: Throwable?,
    ) = kermit.v(message, throwable, tag)

    override fun debug(
        tag: String,
        message: String,
        throwable: Throwable?,
    ) = kermit.d(message, throwable, tag)

    override fun info(
        tag: String,
        message: String,
        throwable: Throwable?,
    ) = kermit.i(message, throwable, tag)

    override fun warning(
        tag: String,
        message: String,
        throwable: Throwable?,
    ) = kermit.w(message, throwable, tag)

    override fun error(
        tag: String,
        message: String,
        throwable: Throwable?,
    ) = kermit.e(message, throwable, tag)
}

/*
 * Filters log calls by a configured level before handing them to a PlatformLogger. Each override
 * passes its forwarding call as a lambda to the inline log helper, which runs it only when a level
 * is set and the call's level is at or above that level. The helpers d, w, e, auth and wallet add
 * a default or fixed tag and route through the same overrides.
 */
package com.rensavex.kotlin.internal.logging

import com.rensavex.kotlin.core.LogLevel

/** Rensavex SDK's internal logger implementation. */
class RensavexLogger(
    private val logLevel: LogLevel? = LogLevel.INFO,
) : Logger {
    companion object {
        private const val DEFAULT_TAG = "RensavexSDK"
    }

    private val platformLogger: Logger = PlatformLogger()
    /**
     * False only when the level is null, so passing null disables every call regardless of which
     * method is used.
     */
    private val isEnabled: Boolean = logLevel != null

    /** The configured log level, or NONE when no level is set. */
    @get:JvmName("getLogLevel")
    val effectiveLogLevel: LogLevel
        get() = logLevel ?: LogLevel.NONE

    override fun verbose(
        tag: String,
        message: String,
        throwable: Throwable?,
    ) = log(LogLevel.VERBOSE) { platformLogger.verbose(tag, message, throwable) }

    override fun debug(
        tag: String,
        message: String,
        throwable: Throwable?,
    ) = log(LogLevel.DEBUG) { platformLogger.debug(tag, message, throwable) }

    override fun info(
        tag: String,
        message: String,
        throwable: Throwable?,
    ) = log(LogLevel.INFO) { platformLogger.info(tag, message, throwable) }

    override fun warning(
        tag: String,
        message: String,
        throwable: Throwable?,
    ) = log(LogLevel.WARNING) { platformLogger.warning(tag, message, throwable) }

    override fun error(
        tag: String,
        message: String,
        throwable: Throwable?,
    ) = log(LogLevel.ERROR) { platformLogger.error(tag, message, throwable) }

    // Unified helper methods
    fun d(
        message: String,
        tag: String = DEFAULT_TAG,
        throwable: Throwable? = null,
    ) = debug(tag, message, throwable)

    fun w(
        message: String,
        tag: String = DEFAULT_TAG,
        throwable: Throwable? = null,
    ) = warning(tag, message, throwable)

    fun e(
        message: String,
        tag: String = DEFAULT_TAG,
        throwable: Throwable? = null,
    ) = error(tag, message, throwable)

    // Domain-specific helpers for common SDK operations
    fun auth(
        message: String,
        throwable: Throwable? = null,
    ) = d(message, tag = "RensavexSDK.Auth", throwable)

    /**
     * Like auth, this logs at DEBUG, so it is dropped unless the configured level is VERBOSE or
     * DEBUG.
     */
    fun wallet(
        message: String,
        throwable: Throwable? = null,
    ) = d(message, tag = "RensavexSDK.Wallet", throwable)

    private inline fun log(
        level: LogLevel,
        action: () -> Unit,
    ) {
        // shouldLog compares ordinals: with INFO configured, INFO, WARNING and ERROR calls pass
        // while VERBOSE and DEBUG are dropped; NONE passes nothing since no call is made at that
        // level.
        if (isEnabled && logLevel != null && logLevel.shouldLog(level)) {
            action()
        }
    }
}

package com.rensavex.kotlin.core

/**
 * Configures logging behavior for the Rensavex SDK.
 *
 * @property[level] The log level for SDK logging. Values:
 * - `null` (default): No level set
 * - `LogLevel.VERBOSE`: Detailed information
 * - `LogLevel.DEBUG`: Debugging and general debugging information
 * - `LogLevel.INFO`: Notable operations and state changes
 * - `LogLevel.WARNING`: Warning messages
 * - `LogLevel.ERROR`: Only errors
 * - `LogLevel.NONE`: Disable logging completely
 *
 */
data class LoggingConfig(
    val level: LogLevel? = null,
)

package com.rensavex.kotlin.core

/** Defines the logging level for the Rensavex SDK. */
enum class LogLevel {
    /** Detailed information. */
    VERBOSE,

    /** Debugging and general debugging information. */
    DEBUG,

    /** Notable operations and state changes. */
    INFO,

    /** Warning messages. */
    WARNING,

    /** Only errors. */
    ERROR,

    /** No logging. */
    NONE;

    /** Returns true if this level should log at the given level. */
    internal fun shouldLog(level: LogLevel): Boolean = this.ordinal <= level.ordinal
}

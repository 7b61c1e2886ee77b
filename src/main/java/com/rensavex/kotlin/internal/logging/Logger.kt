/*
 * Declares the five-level logging contract that RensavexLogger implements; each method takes a
 * tag, a message and an optional throwable that defaults to null when omitted.
 */
package com.rensavex.kotlin.internal.logging

interface Logger {
    fun verbose(
        tag: String,
        message: String,
        throwable: Throwable? = null,
    )

    fun debug(
        tag: String,
        message: String,
        throwable: Throwable? = null,
    )

    fun info(
        tag: String,
        message: String,
        throwable: Throwable? = null,
    )

    fun warning(
        tag: String,
        message: String,
        throwable: Throwable? = null,
    )

    fun error(
        tag: String,
        message: String,
        throwable: Throwable? = null,
    )
}

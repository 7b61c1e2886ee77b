package com.rensavex.kotlin.types

/**
 * Base of the SDK's error types.
 */
interface RensavexError {
    val message: String
    val cause: Throwable?
}

package com.rensavex.kotlin.types

/**
 * Errors of balance operations.
 */
sealed interface BalanceError : RensavexError {
    /**
     * Balance service is not initialized
     */
    data class ServiceNotInitialized(
        override val message: String,
        override val cause: Throwable? = null,
    ) : BalanceError
}

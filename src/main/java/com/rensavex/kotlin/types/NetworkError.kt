package com.rensavex.kotlin.types

/**
 * Errors of a network request.
 */
sealed interface NetworkError : RensavexError {
    /**
     * The service is not initialized
     */
    data class ServiceNotInitialized(
        override val message: String,
        override val cause: Throwable? = null,
    ) : NetworkError
}

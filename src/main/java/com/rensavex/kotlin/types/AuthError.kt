/*
 * Closed set of authentication failures, each a data class with a default message and an optional
 * underlying cause. Because the interface is sealed, a when over AuthError can be exhaustive
 * without an else branch.
 */
package com.rensavex.kotlin.types

sealed interface AuthError : RensavexError {
    data class InvalidCredentials(
        override val message: String = "Invalid credentials",
        override val cause: Throwable? = null,
    ) : AuthError

    data class TokenExpired(
        override val message: String = "Token expired",
        override val cause: Throwable? = null,
    ) : AuthError

    data class Unauthorized(
        override val message: String = "Unauthorized",
        override val cause: Throwable? = null,
    ) : AuthError

    /**
     * Only this case carries a statusCode, which defaults to null when none is given.
     */
    data class ServerError(
        override val message: String = "Server error",
        val statusCode: Int? = null,
        override val cause: Throwable? = null,
    ) : AuthError

    data class RateLimited(
        override val message: String = "Rate limited",
        override val cause: Throwable? = null,
    ) : AuthError

    data class NotInitialized(
        override val message: String = "Auth not initialized",
        override val cause: Throwable? = null,
    ) : AuthError
}

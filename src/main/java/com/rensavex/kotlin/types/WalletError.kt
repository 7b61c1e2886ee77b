/*
 * Defines the closed set of wallet failures as data classes, each holding a message and an
 * optional cause that override the members of RensavexError. Because the interface is sealed, a
 * `when` over WalletError can be exhaustive without an else branch.
 */
package com.rensavex.kotlin.types

sealed interface WalletError : RensavexError {
    // General wallet errors
    data class InvalidInput(override val message: String, override val cause: Throwable? = null) : WalletError
    data class Unauthorized(override val message: String, override val cause: Throwable? = null) : WalletError
    data class Forbidden(override val message: String, override val cause: Throwable? = null) : WalletError
    data class WalletNotFound(override val message: String, override val cause: Throwable? = null) : WalletError
    data class RateLimited(override val message: String, override val cause: Throwable? = null) : WalletError
    data class WalletOperationFailed(override val message: String, override val cause: Throwable? = null) : WalletError

    /**
     * This is the only case with a default message, so `ServiceNotInitialized()` needs no
     * arguments.
     */
    data class ServiceNotInitialized(
        override val message: String = "Wallet service not initialized",
        override val cause: Throwable? = null
    ) : WalletError

    data class InvalidSigner(override val message: String, override val cause: Throwable? = null) : WalletError
    data class SignerNotRegistered(override val message: String, override val cause: Throwable? = null) : WalletError
    data class ChainNotSupported(override val message: String, override val cause: Throwable? = null) : WalletError
    data class SigningError(override val message: String, override val cause: Throwable? = null) : WalletError
}

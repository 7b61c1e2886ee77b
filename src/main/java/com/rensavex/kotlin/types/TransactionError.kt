package com.rensavex.kotlin.types

/**
 * Sealed, so every transaction error is one of the cases below and a `when` over TransactionError
 * needs no else branch. Adding a case breaks such exhaustive `when` expressions until they handle
 * it. Each case overrides message and cause from RensavexError, and cause defaults to null when
 * there is no underlying throwable. Being data classes, two errors are equal only when both
 * message and cause are equal.
 */
sealed interface TransactionError : RensavexError {
    /**
     * Failed to create a transaction
     */
    data class TransactionCreationFailed(
        override val message: String,
        override val cause: Throwable? = null,
    ) : TransactionError

    /**
     * Transaction was not found
     */
    data class TransactionNotFound(
        override val message: String,
        override val cause: Throwable? = null,
    ) : TransactionError

    /**
     * Transaction service is not initialized
     */
    data class ServiceNotInitialized(
        override val message: String,
        override val cause: Throwable? = null,
    ) : TransactionError

    /**
     * Request is unauthorized
     */
    data class Unauthorized(
        override val message: String,
        override val cause: Throwable? = null,
    ) : TransactionError

    /**
     * Request is forbidden
     */
    data class Forbidden(
        override val message: String,
        override val cause: Throwable? = null,
    ) : TransactionError

    /**
     * Rate limit exceeded
     */
    data class RateLimited(
        override val message: String,
        override val cause: Throwable? = null,
    ) : TransactionError

    /**
     * Failed to sign transaction
     */
    data class SigningFailed(
        override val message: String,
        override val cause: Throwable? = null,
    ) : TransactionError

    /**
     * Transaction is in an invalid state for the requested operation
     */
    data class InvalidTransactionState(
        override val message: String,
        override val cause: Throwable? = null,
    ) : TransactionError

    /**
     * Transaction operation timed out
     */
    data class Timeout(
        override val message: String,
        override val cause: Throwable? = null,
    ) : TransactionError

    /**
     * Transaction failed
     */
    data class TransactionFailed(
        override val message: String,
        override val cause: Throwable? = null,
    ) : TransactionError

    /**
     * Generic transaction operation failure
     */
    data class TransactionOperationFailed(
        override val message: String,
        override val cause: Throwable? = null,
    ) : TransactionError
}

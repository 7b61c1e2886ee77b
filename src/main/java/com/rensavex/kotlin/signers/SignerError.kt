/*
 * Closed set of signer failure cases: only SigningFailed and Generic carry a message text, and the
 * rest are singleton objects.
 */
package com.rensavex.kotlin.signers

sealed class SignerError {
    data object NotInitialized : SignerError()

    data object NotStarted : SignerError()

    data object Cancelled : SignerError()

    data class SigningFailed(
        val message: String,
    ) : SignerError()

    data object InvalidEmail : SignerError()

    data object TeeNotStarted : SignerError()

    data class Generic(
        val message: String,
    ) : SignerError()
}

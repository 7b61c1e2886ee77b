package com.rensavex.kotlin.signers

/**
 * Which signer signs a wallet's transaction.
 */
sealed class SignerSelection {
    /** The wallet's admin signer. */
    data object Admin : SignerSelection()
}

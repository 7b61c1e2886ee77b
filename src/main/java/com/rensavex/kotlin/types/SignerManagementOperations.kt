/*
 * Declares the signer calls a wallet forwards: three suspending calls that take a DelegatedSigner
 * and return Unit or a WalletError, plus recovery and a non-suspending registration check by
 * locator.
 */
package com.rensavex.kotlin.types

import com.rensavex.kotlin.signers.DelegatedSigner

/**
 * Signer management operations a [Wallet] delegates to.
 */
interface SignerManagementOperations {
    suspend fun useSigner(signer: DelegatedSigner): Result<Unit, WalletError>

    suspend fun addSigner(signer: DelegatedSigner): Result<Unit, WalletError>

    suspend fun removeSigner(signer: DelegatedSigner): Result<Unit, WalletError>

    suspend fun needsRecovery(): Boolean

    suspend fun recover(): Result<Unit, WalletError>

    fun signerIsRegistered(locator: String): Boolean
}

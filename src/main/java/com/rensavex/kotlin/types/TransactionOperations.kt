/*
 * Declares the transaction calls a wallet forwards; each suspends and yields either a Transaction
 * or a TransactionError, and the two that act on a transaction take a SignerSelection naming who
 * signs.
 */
package com.rensavex.kotlin.types

import com.rensavex.kotlin.signers.SignerSelection

/**
 * Transaction operations a [Wallet] delegates to.
 */
interface TransactionOperations {
    suspend fun getTransaction(transactionId: String): Result<Transaction, TransactionError>

    suspend fun send(
        recipient: String,
        tokenLocator: String,
        amount: Double,
        idempotencyKey: String?,
        signer: SignerSelection,
    ): Result<Transaction, TransactionError>

    suspend fun signAndSubmitTransaction(
        transactionId: String,
        signer: SignerSelection,
    ): Result<Transaction, TransactionError>
}

package com.rensavex.kotlin.types

import co.touchlab.kermit.Logger
import com.rensavex.kotlin.signers.DelegatedSigner
import com.rensavex.kotlin.signers.Signer
import com.rensavex.kotlin.signers.SignerSelection

/**
 * Represents a smart wallet.
 *
 * @property address Unique wallet address
 * @property type Wallet type
 * @property chainType Blockchain type
 * @property owner Optional owner information
 * @property config Configuration options for the wallet
 * @property signer Signer responsible for signing transactions and messages
 */
public class Wallet(
    public val address: String,
    public val type: WalletType,
    public val chainType: ChainType,
    public val owner: Owner?,
    public val config: WalletConfig,
    private val transactionOperations: TransactionOperations?,
    private val balanceOperations: BalanceOperations?,
    public val signer: Signer?,
    private val logger: Logger,
    private val signerManagementOperations: SignerManagementOperations? = null,
) {
    /**
     * Retrieves a transaction by its ID.
     *
     * @param transactionId The ID of the transaction to retrieve
     * @return Result<Transaction, TransactionError> with the transaction data on success
     */
    public suspend fun getTransaction(
        transactionId: String,
    ): Result<Transaction, TransactionError> =
        transactionOperations?.getTransaction(transactionId)
            ?: Result.Failure(
                TransactionError.ServiceNotInitialized("Transaction service not initialized"),
            )

    /**
     * Sends a transaction to transfer tokens to a recipient.
     *
     * @param recipient Recipient address
     * @param tokenLocator Token locator
     * @param amount Amount to send
     * @param idempotencyKey Optional idempotency key
     * @param signer Signer to use for the transaction
     * @return Result<Transaction, TransactionError> with the transaction data on success
     */
    public suspend fun send(
        recipient: String,
        tokenLocator: String,
        amount: Double,
        idempotencyKey: String? = null,
        signer: SignerSelection = SignerSelection.Admin,
    ): Result<Transaction, TransactionError> {
        // Only the class name of the signer selection is logged, not its contents. Recipient,
        // token and amount are logged as given.
        logger.d(
            "wallet.send recipient=$recipient tokenLocator=$tokenLocator amount=$amount " +
                "signer=${signer::class.simpleName}",
        )
        // A null transactionOperations yields a ServiceNotInitialized failure instead of throwing,
        // so callers get a Result in either case.
        val result =
            transactionOperations?.send(recipient, tokenLocator, amount, idempotencyKey, signer)
                ?: Result.Failure(
                    TransactionError.ServiceNotInitialized("Transaction service not initialized"),
                )

        // Logging only; the result is returned unchanged whichever branch runs. trimIndent strips
        // the raw strings' leading indentation and surrounding blank lines, so each message comes
        // out as a single line.
        when (result) {
            is Result.Success ->
                logger.d(
                    """
                    wallet.send.success recipient=$recipient, tokenLocator=$tokenLocator, amount=$amount
                    """.trimIndent(),
                )
            is Result.Failure ->
                logger.d(
                    """
                    wallet.send.failure error=${result.error} recipient=$recipient, tokenLocator=$tokenLocator, amount=$amount
                    """.trimIndent(),
                )
        }

        return result
    }

    /**
     * Signs and submits an existing transaction.
     *
     * @param transactionId The ID of the transaction to approve
     * @param signer Signer to use for the approval
     * @return Result<Transaction, TransactionError> with the transaction data on success
     */
    public suspend fun approve(
        transactionId: String,
        signer: SignerSelection = SignerSelection.Admin,
    ): Result<Transaction, TransactionError> {
        logger.d("wallet.approve transactionId=$transactionId signer=${signer::class.simpleName}")
        // Same null fallback as send; the transaction is looked up by its ID and then signed and
        // submitted.
        val result =
            transactionOperations?.signAndSubmitTransaction(transactionId, signer)
                ?: Result.Failure(
                    TransactionError.ServiceNotInitialized("Transaction service not initialized"),
                )

        when (result) {
            is Result.Success -> logger.d("wallet.approve.success transactionId=$transactionId")
            is Result.Failure -> logger.d(
                "wallet.approve.failure transactionId=$transactionId error=${result.error}",
            )
        }

        return result
    }

    /**
     * Retrieves the balances for the specified tokens.
     *
     * @param tokens Token symbols to return balances for
     * @return Result<Balances, BalanceError> with the balance data on success
     */
    public suspend fun balances(tokens: List<String> = emptyList()): Result<Balances, BalanceError> {
        logger.d("wallet.balances tokens=$tokens")
        // An empty tokens list, the default, is passed through unchanged; what it returns is
        // decided by balanceOperations.
        val result =
            balanceOperations?.getBalances(tokens)
                ?: Result.Failure(
                    BalanceError.ServiceNotInitialized("Balance service not initialized"),
                )

        when (result) {
            is Result.Success -> logger.d("wallet.balances.success")
            is Result.Failure -> logger.d("wallet.balances.failure error=${result.error}")
        }

        return result
    }

    /**
     * Funds a wallet
     *
     * @param token The token to fund the wallet with
     * @param amount The amount to fund the wallet with
     * @param chain The blockchain network for the transaction
     * @return Result<Unit, BalanceError> indicating success or failure
     */
    public suspend fun fund(
        token: String,
        amount: Int,
        chain: String,
    ): Result<Unit, BalanceError> {
        logger.d("wallet.fund token=$token amount=$amount chain=$chain")
        // Amount is an Int here, whereas send takes a Double. A missing balanceOperations gives
        // the same failure as balances.
        return balanceOperations?.fund(token, amount, chain)
            ?: Result.Failure(
                BalanceError.ServiceNotInitialized("Balance service not initialized"),
            )
    }

    /**
     * Sets the specified delegated signer for this wallet.
     *
     * @param signer The delegated signer to set
     * @return Result<Unit, WalletError> indicating success or failure
     */
    public suspend fun useSigner(signer: DelegatedSigner): Result<Unit, WalletError> {
        logger.d("wallet.useSigner signer=${signer::class.simpleName}")

        // The signer methods fail with WalletError.ServiceNotInitialized when
        // signerManagementOperations is null, which is its default when the constructor omits it.
        return signerManagementOperations?.useSigner(signer)
            ?: Result.Failure(
                WalletError.ServiceNotInitialized("Signer management not initialized"),
            )
    }

    /**
     * Adds a new delegated signer to the wallet.
     *
     * @param signer The delegated signer to add
     * @return Result<Unit, WalletError> indicating success or failure
     */
    public suspend fun addSigner(signer: DelegatedSigner): Result<Unit, WalletError> {
        logger.d("wallet.addSigner signer=${signer::class.simpleName}")

        return signerManagementOperations?.addSigner(signer)
            ?: Result.Failure(
                WalletError.ServiceNotInitialized("Signer management not initialized"),
            )
    }

    /**
     * Removes the specified signer from the wallet.
     *
     * @param signer The signer to remove
     * @return Result<Unit, WalletError> indicating success or failure
     */
    public suspend fun removeSigner(signer: DelegatedSigner): Result<Unit, WalletError> {
        logger.d("wallet.removeSigner signer=${signer::class.simpleName}")

        return signerManagementOperations?.removeSigner(signer)
            ?: Result.Failure(
                WalletError.ServiceNotInitialized("Signer management not initialized"),
            )
    }

    /**
     * Checks whether recovery is needed for the wallet's signer management.
     *
     * @return True if recovery is needed, false otherwise
     */
    public suspend fun needsRecovery(): Boolean {
        logger.d("wallet.needsRecovery")
        // With no signer management this returns false, which callers cannot tell apart from "no
        // recovery needed".
        return signerManagementOperations?.needsRecovery() ?: false
    }

    /**
     * Attempts to recover the wallet's signer management.
     *
     * @return Result<Unit, WalletError> indicating success or failure
     */
    public suspend fun recover(): Result<Unit, WalletError> {
        logger.d("wallet.recover")
        // Missing signer management gives a failure here, whereas needsRecovery quietly reports
        // false in the same case.
        return signerManagementOperations?.recover()
            ?: Result.Failure(
                WalletError.ServiceNotInitialized("Signer management not initialized"),
            )
    }

    /**
     * Returns true if the signer is registered with the wallet's signer management.
     *
     * @param locator The locator of the signer to check
     * @return True if the signer is registered, false otherwise
     */
    public fun signerIsRegistered(locator: String): Boolean {
        logger.d("wallet.signerIsRegistered locator=$locator")
        // False covers both an unregistered locator and absent signer management. Unlike the other
        // signer methods, this call is not suspending.
        return signerManagementOperations?.signerIsRegistered(locator) ?: false
    }

    /**
     * Returns a new Wallet and leaves this one unchanged. The operation objects and logger are
     * passed as the same references, so both wallets share them; only the signer differs.
     */
    public fun withSigner(newSigner: Signer): Wallet =
        Wallet(
            address = address,
            type = type,
            chainType = chainType,
            owner = owner,
            config = config,
            transactionOperations = transactionOperations,
            balanceOperations = balanceOperations,
            signer = newSigner,
            logger = logger,
            signerManagementOperations = signerManagementOperations,
        )
}

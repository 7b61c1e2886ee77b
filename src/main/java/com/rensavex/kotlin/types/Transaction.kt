package com.rensavex.kotlin.types

/**
 * Represents a transaction initiated by the wallet
 *
 * @property id The transaction ID
 * @property status The transaction status
 * @property onChain The on-chain information for the transaction
 * @property params The transaction parameters
 * @property walletType The type of wallet that initiated the transaction
 * @property createdAt The creation timestamp
 * @property approvals The approvals information (if available)
 * @property error The error information (if applicable)
 */
data class Transaction(
    val id: String,
    val status: TransactionStatus,
    val onChain: OnChainData,
    val params: TransactionParams,
    val walletType: WalletType,
    val createdAt: Long,
    val approvals: Approvals?,
    val error: TransactionErrorDetails?
)

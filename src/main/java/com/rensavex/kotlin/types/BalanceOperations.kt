package com.rensavex.kotlin.types

/**
 * Balance operations a [Wallet] delegates to.
 */
interface BalanceOperations {
    suspend fun getBalances(tokens: List<String>): Result<Balances, BalanceError>

    suspend fun fund(
        token: String,
        amount: Int,
        chain: String,
    ): Result<Unit, BalanceError>
}

package com.rensavex.kotlin.types

/**
 * Represents a token's balance
 *
 * @property symbol The token symbol (e.g. "USDC")
 * @property name The token name (e.g. "USD Coin")
 * @property decimals The token decimals
 * @property amount The human-readable token balance (e.g. "1.23")
 * @property rawAmount The raw token amount (e.g. "1230000")
 * @property chainInfo The chain information (optional)
 */

data class TokenBalance(
    val symbol: String,
    val name: String,
    val decimals: Int,
    val amount: String,
    val rawAmount: String,
    val chainInfo: ChainInfo? = null
)

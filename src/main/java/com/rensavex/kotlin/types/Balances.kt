package com.rensavex.kotlin.types

/**
 * The token balances of a wallet.
 */
data class Balances(
    val tokens: List<TokenBalance>,
)

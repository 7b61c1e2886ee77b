package com.rensavex.kotlin.types

/**
 * The chain a token balance is on.
 */
data class ChainInfo(
    val chain: Chain,
)

package com.rensavex.kotlin.types

/**
 * A blockchain network.
 */
interface Chain {
    val name: String
    val isTestnet: Boolean
    val chainType: ChainType
}

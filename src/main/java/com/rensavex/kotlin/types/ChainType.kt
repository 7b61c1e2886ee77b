package com.rensavex.kotlin.types

/**
 * The kind of blockchain.
 */
enum class ChainType {
    EVM,
}

package com.rensavex.kotlin.types

/**
 * The type of a wallet.
 */
enum class WalletType {
    SMART,
}

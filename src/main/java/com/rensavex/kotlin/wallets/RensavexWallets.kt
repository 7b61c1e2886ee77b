package com.rensavex.kotlin.wallets

/**
 * Wallet operations of the SDK.
 */
interface RensavexWallets

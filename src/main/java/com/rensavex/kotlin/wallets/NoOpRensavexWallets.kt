package com.rensavex.kotlin.wallets

/**
 * No-op implementation of RensavexWallets.
 */
class NoOpRensavexWallets : RensavexWallets

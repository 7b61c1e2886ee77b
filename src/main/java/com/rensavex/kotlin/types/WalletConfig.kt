package com.rensavex.kotlin.types

/**
 * Configuration options for a wallet.
 */
class WalletConfig

package com.rensavex.kotlin.types

/**
 * The on-chain information for a transaction.
 */
class OnChainData

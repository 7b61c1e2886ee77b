package com.rensavex.kotlin.types

/**
 * The parameters of a transaction.
 */
class TransactionParams

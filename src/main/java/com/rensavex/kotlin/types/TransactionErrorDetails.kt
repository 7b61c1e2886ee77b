package com.rensavex.kotlin.types

/**
 * The error information of a failed transaction.
 */
class TransactionErrorDetails

package com.rensavex.kotlin.types

/**
 * The status of a transaction.
 */
enum class TransactionStatus {
    PENDING,
    SUCCESS,
    FAILED,
}

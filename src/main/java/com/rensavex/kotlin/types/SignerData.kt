package com.rensavex.kotlin.types

/**
 * Data of a signer, including its locator.
 */
data class SignerData(
    val locator: String,
)

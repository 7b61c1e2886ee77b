/*
 * Adds nullable key-type and encoding lookups and message processing to Signer.
 */
package com.rensavex.kotlin.signers

interface EmailSigner : Signer {
    suspend fun getKeyType(): String?

    suspend fun getEncoding(): String?

    fun processMessage(message: String): String
}

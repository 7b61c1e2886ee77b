package com.rensavex.kotlin.signers

import com.rensavex.kotlin.service.RensavexService
import com.rensavex.kotlin.types.Result
import com.rensavex.kotlin.types.SignerData

interface Signer {
    /**
     * Defaults to the locator held in signerData, so implementations need only supply signerData.
     */
    fun locator(): String = signerData.locator

    /**
     * Get the signer data, including its locator
     */
    val signerData: SignerData

    /**
     * Sign a message and return the signature or error
     * @param message The message to sign
     * @return Result containing the signature string or SignerError
     */
    suspend fun sign(message: String): Result<String, SignerError>

    /**
     * Initialize the signer with the service
     */
    suspend fun initialize(service: RensavexService?)
}

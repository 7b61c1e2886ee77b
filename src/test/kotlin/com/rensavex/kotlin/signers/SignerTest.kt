/*
 * Provides a minimal Signer that other tests reuse, and checks that locator() defaults to the
 * locator in its SignerData.
 */
package com.rensavex.kotlin.signers

import com.rensavex.kotlin.service.RensavexService
import com.rensavex.kotlin.types.Result
import com.rensavex.kotlin.types.SignerData
import kotlin.test.Test
import kotlin.test.assertEquals

class SignerTest {
    companion object {
        /**
         * The signer fails every sign call with NotStarted and ignores initialize, so only its
         * locator matters.
         */
        fun signer(locator: String): Signer = object : Signer {
            override val signerData = SignerData(locator)
            override suspend fun sign(message: String): Result<String, SignerError> = Result.Failure(SignerError.NotStarted)
            override suspend fun initialize(service: RensavexService?) = Unit
        }
    }

    @Test
    fun locatorDefaultsToSignerDataLocator() {
        assertEquals("email:a@b.c", signer("email:a@b.c").locator())
    }
}

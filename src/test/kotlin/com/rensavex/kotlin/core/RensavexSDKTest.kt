/*
 * Tests the two ways of building the SDK: from supplied parts, where the instance must keep
 * exactly those objects, and as a no-op instance bound to a fixed staging server key.
 */
package com.rensavex.kotlin.core

import com.rensavex.kotlin.auth.NoOpAuthManager
import com.rensavex.kotlin.internal.logging.RensavexLogger
import com.rensavex.kotlin.service.NoOpRensavexService
import com.rensavex.kotlin.wallets.NoOpRensavexWallets
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertSame
import kotlin.test.assertTrue

class RensavexSDKTest {
    /**
     * Builds an SDK for the given environment and checks by identity, not equality, that the
     * wallets and auth manager passed in are the ones exposed, then returns the configuration for
     * further checks.
     */
    private fun create(environment: Environment): Pair<Configuration, RensavexSDK> {
        val configuration = Configuration(ApiKey("sk_key", ApiKey.Type.SERVER, environment)) { "device" }
        val wallets = NoOpRensavexWallets()
        val authManager = NoOpAuthManager()
        val sdk = RensavexSDK.createWithImplementations(
            configuration, NoOpRensavexService(), wallets, authManager, RensavexLogger(),
        )
        assertSame(wallets, sdk.rensavexWallets)
        assertSame(authManager, sdk.authManager)
        return configuration to sdk
    }

    @Test
    fun createWithImplementationsHoldsWhatItIsGiven() {
        val (configuration, staging) = create(Environment.STAGING)
        assertSame(configuration, staging.configuration)
        assertEquals(configuration.apiKey, staging.apiKey)
        // isStaging follows the key's environment: true for STAGING and false for PRODUCTION.
        assertTrue(staging.isStaging)
        assertFalse(create(Environment.PRODUCTION).second.isStaging)
    }

    @Test
    fun noOpInstanceUsesStagingDummyKey() {
        val sdk = RensavexSDK.createNoOpInstance()
        assertEquals(ApiKey("sk_staging_dummy_key", ApiKey.Type.SERVER, Environment.STAGING), sdk.apiKey)
        assertTrue(sdk.isStaging)
        assertIs<NoOpRensavexWallets>(sdk.rensavexWallets)
        assertIs<NoOpAuthManager>(sdk.authManager)
    }
}

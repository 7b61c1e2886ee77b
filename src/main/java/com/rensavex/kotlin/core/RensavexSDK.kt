package com.rensavex.kotlin.core

import com.rensavex.kotlin.auth.AuthManager
import com.rensavex.kotlin.auth.NoOpAuthManager
import com.rensavex.kotlin.internal.logging.RensavexLogger
import com.rensavex.kotlin.service.RensavexService
import com.rensavex.kotlin.wallets.RensavexWallets
import com.rensavex.kotlin.wallets.NoOpRensavexWallets

/**
 * Main public interface for Rensavex SDK.
 */
class RensavexSDK internal constructor(
    val configuration: Configuration,
    /** Type-safe accessor for wallet operations */
    val rensavexWallets: RensavexWallets,
    /** Authentication management operations */
    val authManager: AuthManager,
) {
    /**
     * This is true only for Environment.STAGING. Any other environment reports false.
     */
    val isStaging: Boolean
        get() = configuration.apiKey.environment == Environment.STAGING

    val apiKey: ApiKey
        get() = configuration.apiKey

    companion object {
        /**
         * Volatile makes a write from one thread visible to others. There is no lock, so when
         * several threads create the SDK at once, the last write wins.
         */
        @Volatile
        private var instance: RensavexSDK? = null

        /**
         * Create the SDK from the given implementations and store it as the current instance.
         * The service and logger are accepted but not kept by the SDK.
         *
         * @param configuration The SDK configuration
         * @param service The RensavexService instance
         * @param wallets The RensavexWallets implementation
         * @param authManager The AuthManager implementation
         * @param logger The Logger implementation
         * @return The configured RensavexSDK instance
         */
        fun createWithImplementations(
            configuration: Configuration,
            service: RensavexService,
            wallets: RensavexWallets,
            authManager: AuthManager,
            logger: RensavexLogger,
        ): RensavexSDK {
            // Service and logger are not passed on, so nothing here keeps a reference to them.
            val sdk =
                RensavexSDK(
                    configuration = configuration,
                    rensavexWallets = wallets,
                    authManager = authManager,
                )
            // Store instance
            instance = sdk
            return sdk
        }

        /**
         * Create an instance backed by no-op wallets and auth, with a dummy staging configuration.
         */
        fun createNoOpInstance(): RensavexSDK {
            // This instance is not stored as the current instance. Its dummy key is in the staging
            // environment, so isStaging is true.
            return RensavexSDK(
                configuration =
                    Configuration(
                        apiKey = ApiKey("sk_staging_dummy_key", ApiKey.Type.SERVER, Environment.STAGING),
                        deviceIdProvider = { "no-op" },
                    ),
                rensavexWallets = NoOpRensavexWallets(),
                authManager = NoOpAuthManager(),
            )
        }
    }
}

/*
 * Shows how the SDK's pieces connect by hand: a configuration whose device ID comes from a lambda,
 * a logger chosen by level, and a wallet built directly whose behaviour then depends on which
 * operation objects it was given.
 */
package com.rensavex.kotlin.example

import com.rensavex.kotlin.auth.NoOpAuthManager
import com.rensavex.kotlin.core.ApiKey
import com.rensavex.kotlin.core.Configuration
import com.rensavex.kotlin.core.Environment
import com.rensavex.kotlin.core.LogLevel
import com.rensavex.kotlin.core.RensavexSDK
import com.rensavex.kotlin.internal.logging.Kermit
import com.rensavex.kotlin.internal.logging.RensavexLogger
import com.rensavex.kotlin.service.NoOpRensavexService
import com.rensavex.kotlin.types.ChainType
import com.rensavex.kotlin.types.Wallet
import com.rensavex.kotlin.types.WalletConfig
import com.rensavex.kotlin.types.WalletType
import com.rensavex.kotlin.wallets.NoOpRensavexWallets
import kotlinx.coroutines.runBlocking

/** Creates the SDK from no-op parts, logs a line and asks a wallet without services for its balances. */
fun main() = runBlocking {
    // At INFO the info line below is printed, while debug-level lines from this logger would be
    // dropped, as RensavexLoggerTest shows.
    val logger = RensavexLogger(LogLevel.INFO)
    val sdk = RensavexSDK.createWithImplementations(
        configuration =
            Configuration(ApiKey("sk_staging_example", ApiKey.Type.SERVER, Environment.STAGING)) { "example-device" },
        service = NoOpRensavexService(),
        wallets = NoOpRensavexWallets(),
        authManager = NoOpAuthManager(),
        logger = logger,
    )
    println("isStaging=${sdk.isStaging} environment=${sdk.apiKey.environment}")
    logger.info("Example", "SDK created")

    // With balanceOperations null, balances() returns a Failure carrying
    // BalanceError.ServiceNotInitialized instead of throwing, and that result is what gets
    // printed.
    val wallet = Wallet(
        address = "0x0000000000000000000000000000000000000001",
        type = WalletType.SMART,
        chainType = ChainType.EVM,
        owner = null,
        config = WalletConfig(),
        transactionOperations = null,
        balanceOperations = null,
        signer = null,
        logger = Kermit,
    )
    println("balances=${wallet.balances()}")
}

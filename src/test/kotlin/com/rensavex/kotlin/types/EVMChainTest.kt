/*
 * Checks the EVM chain catalogue and the shared error contract: every chain object is EVM with a
 * unique name, and errors of several families expose message and cause.
 */
package com.rensavex.kotlin.types

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue

class EVMChainTest {
    @Test
    fun everyChainIsEvmWithItsOwnName() {
        // Reflection lists every sealed subclass; the non-null assertion requires each to be an
        // object, and the count of 61 must change whenever a chain is added or removed.
        val chains = EVMChain::class.sealedSubclasses.map { it.objectInstance!! }
        assertEquals(61, chains.size)
        chains.forEach { assertEquals(ChainType.EVM, it.chainType) }
        assertEquals(chains.size, chains.map { it.name }.toSet().size)
        assertEquals("arbitrumnova", EVMChain.ArbitrumNova.name)
        assertFalse(EVMChain.Ethereum.isTestnet)
        assertTrue(EVMChain.Curtis.isTestnet)
    }

    @Test
    fun errorsAreRensavexErrorsWithMessageAndCause() {
        val cause = IllegalStateException("boom")
        val errors: List<RensavexError> = listOf(
            AuthError.TokenExpired(cause = cause),
            TransactionError.Timeout("slow", cause),
            WalletError.ServiceNotInitialized(cause = cause),
        )
        assertEquals(listOf("Token expired", "slow", "Wallet service not initialized"), errors.map { it.message })
        errors.forEach { assertSame(cause, it.cause) }
    }
}

/*
 * Tests how Wallet forwards to its optional operation objects: each call reaches the supplied
 * implementation unchanged, and when that implementation is null the wallet returns a
 * ServiceNotInitialized failure of the matching error type or a false default. Transaction calls
 * are also checked for their log lines, recorded by a Kermit logger whose writer keeps only
 * messages. Finally withSigner is checked to return a new wallet that keeps the operations.
 */
package com.rensavex.kotlin.types

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.loggerConfigInit
import com.rensavex.kotlin.internal.logging.Kermit
import com.rensavex.kotlin.signers.DelegatedSigner
import com.rensavex.kotlin.signers.SignerSelection
import com.rensavex.kotlin.signers.SignerTest
import kotlinx.coroutines.test.runTest
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotSame
import kotlin.test.assertSame
import kotlin.test.assertTrue

class WalletTest {
    /**
     * Collects only the message text of each log call, so severities and tags are not asserted.
     */
    private val logged = mutableListOf<String>()
    private val logger = Logger(loggerConfigInit(object : LogWriter() {
        override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
            logged += message
        }
    }))
    /**
     * One transaction is returned by every fake call, so results can be compared by equality.
     */
    private val transaction =
        Transaction("tx-1", TransactionStatus.PENDING, OnChainData(), TransactionParams(), WalletType.SMART, 0L, null, null)

    /**
     * Builds a wallet where everything except the three operation objects and the logger is fixed,
     * with owner and signer null.
     */
    private fun wallet(
        transactions: TransactionOperations? = null,
        balances: BalanceOperations? = null,
        signers: SignerManagementOperations? = null,
        logger: Logger = this.logger,
    ) = Wallet("0xabc", WalletType.SMART, ChainType.EVM, null, WalletConfig(), transactions, balances, null, logger, signers)

    @Test
    fun transactionsDelegateOrFailAndLog() = runTest {
        val calls = mutableListOf<String>()
        val operations = object : TransactionOperations {
            override suspend fun getTransaction(transactionId: String) =
                Result.Success(transaction).also { calls += "get $transactionId" }
            override suspend fun send(recipient: String, tokenLocator: String, amount: Double, idempotencyKey: String?, signer: SignerSelection) =
                Result.Success(transaction).also { calls += "send $recipient $tokenLocator $amount $idempotencyKey $signer" }
            override suspend fun signAndSubmitTransaction(transactionId: String, signer: SignerSelection) =
                Result.Failure(TransactionError.SigningFailed("no")).also { calls += "approve $transactionId $signer" }
        }
        val wallet = wallet(transactions = operations)
        assertEquals(Result.Success(transaction), wallet.getTransaction("tx-1"))
        assertEquals(Result.Success(transaction), wallet.send("0xdef", "usdc", 1.5, "key"))
        assertEquals(Result.Failure(TransactionError.SigningFailed("no")), wallet.approve("tx-1"))
        // send and approve default the signer to SignerSelection.Admin, which the fake records
        // through its toString.
        assertEquals(listOf("get tx-1", "send 0xdef usdc 1.5 key Admin", "approve tx-1 Admin"), calls)
        // send logs a start and a success line, approve logs a start and a failure line with the
        // error's toString, and getTransaction writes nothing through this logger.
        assertEquals(
            listOf(
                "wallet.send recipient=0xdef tokenLocator=usdc amount=1.5 signer=Admin",
                "wallet.send.success recipient=0xdef, tokenLocator=usdc, amount=1.5",
                "wallet.approve transactionId=tx-1 signer=Admin",
                "wallet.approve.failure transactionId=tx-1 error=SigningFailed(message=no, cause=null)",
            ),
            logged,
        )

        // With no transaction operations every transaction call fails with the same
        // ServiceNotInitialized value; send also works with the idempotency key left out.
        val notInitialized = Result.Failure(TransactionError.ServiceNotInitialized("Transaction service not initialized"))
        val bare = wallet()
        assertEquals(notInitialized, bare.getTransaction("tx-1"))
        assertEquals(notInitialized, bare.send("0xdef", "usdc", 1.0))
        assertEquals(notInitialized, bare.approve("tx-1"))
    }

    @Test
    fun balancesDelegateOrFailThroughSharedKermit() = runTest {
        val balances = Balances(listOf(TokenBalance("USDC", "USD Coin", 6, "1.23", "1230000")))
        val operations = object : BalanceOperations {
            override suspend fun getBalances(tokens: List<String>) =
                if (tokens == listOf("usdc")) Result.Success(balances) else Result.Failure(BalanceError.ServiceNotInitialized("?"))
            override suspend fun fund(token: String, amount: Int, chain: String) =
                if (token == "usdc" && amount == 5 && chain == "base") Result.Success(Unit) else Result.Failure(BalanceError.ServiceNotInitialized("?"))
        }
        assertEquals(Result.Success(balances), wallet(balances = operations).balances(listOf("usdc")))
        assertEquals(Result.Success(Unit), wallet(balances = operations).fund("usdc", 5, "base"))

        val out = ByteArrayOutputStream()
        val saved = System.out
        System.setOut(PrintStream(out, true))
        // The bare wallet uses the shared Kermit logger, whose console output is captured to show
        // that a balances failure is logged; stdout is restored in finally.
        val bare = try {
            // balances() is called with no argument, so it has a default token list.
            wallet(logger = Kermit).let { it.balances() to it.fund("usdc", 5, "base") }
        } finally {
            System.setOut(saved)
        }
        val notInitialized = Result.Failure(BalanceError.ServiceNotInitialized("Balance service not initialized"))
        assertEquals(notInitialized to notInitialized, bare)
        assertContains(out.toString(), "wallet.balances.failure")
    }

    @Test
    fun signerManagementDelegatesOrFallsBack() = runTest {
        val registered = mutableSetOf<String>()
        val operations = object : SignerManagementOperations {
            // useSigner records a fixed marker while add and remove record the locator, so the set
            // tracks which locators are registered.
            override suspend fun useSigner(signer: DelegatedSigner) = Result.Success(Unit).also { registered += "use" }
            override suspend fun addSigner(signer: DelegatedSigner) =
                Result.Success(Unit).also { registered += (signer as DelegatedSigner.Locator).locator }
            override suspend fun removeSigner(signer: DelegatedSigner) =
                Result.Success(Unit).also { registered -= (signer as DelegatedSigner.Locator).locator }
            override suspend fun needsRecovery() = true
            override suspend fun recover() = Result.Failure(WalletError.SigningError("nope"))
            override fun signerIsRegistered(locator: String) = locator in registered
        }
        val wallet = wallet(signers = operations)
        assertEquals(Result.Success(Unit), wallet.addSigner(DelegatedSigner.Locator("s1")))
        assertTrue(wallet.signerIsRegistered("s1"))
        wallet.removeSigner(DelegatedSigner.Locator("s1"))
        assertFalse(wallet.signerIsRegistered("s1"))
        wallet.useSigner(DelegatedSigner.Device())
        // After adding and removing s1, only the marker from useSigner is left.
        assertEquals(setOf("use"), registered)
        assertTrue(wallet.needsRecovery())
        assertEquals(Result.Failure(WalletError.SigningError("nope")), wallet.recover())

        // Without signer operations the four Result-returning calls fail with one
        // ServiceNotInitialized value, and needsRecovery and signerIsRegistered fall back to
        // false.
        val notInitialized = Result.Failure(WalletError.ServiceNotInitialized("Signer management not initialized"))
        val bare = wallet()
        assertEquals(notInitialized, bare.useSigner(DelegatedSigner.ApiKey()))
        assertEquals(notInitialized, bare.addSigner(DelegatedSigner.ApiKey()))
        assertEquals(notInitialized, bare.removeSigner(DelegatedSigner.ApiKey()))
        assertEquals(notInitialized, bare.recover())
        assertFalse(bare.needsRecovery())
        assertFalse(bare.signerIsRegistered("s1"))

        val signer = SignerTest.signer("email:a@b.c")
        // withSigner returns a new wallet holding the given signer and leaves the original's
        // signer null.
        val copy = wallet.withSigner(signer)
        assertNotSame(wallet, copy)
        assertSame(signer, copy.signer)
        assertEquals(null, wallet.signer)
        // The copy still delegates to the same signer operations, since needsRecovery stays true.
        assertTrue(copy.needsRecovery())
    }
}

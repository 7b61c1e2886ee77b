/*
 * Tests Endpoint's copy helpers and the fixed failure of the no-op service.
 */
package com.rensavex.kotlin.service

import com.rensavex.kotlin.types.NetworkError
import com.rensavex.kotlin.types.Result
import kotlinx.coroutines.test.runTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.fail

class EndpointTest {
    @Test
    fun withHeaderReplacesAndKeepsAndWithBodyCopies() {
        val endpoint = Endpoint("/wallets", HttpMethod.POST, headers = mapOf("a" to "1", "b" to "2"))
        // withHeader overrides only the named key and keeps the rest, and withBody returns a copy,
        // leaving the original's body null.
        val changed = endpoint.withHeader("a", "3").withBody("payload")
        assertEquals("/wallets", changed.url)
        assertEquals(mapOf("a" to "3", "b" to "2"), changed.headers)
        assertEquals("payload", changed.body)
        assertEquals(null, endpoint.body)
    }

    @Test
    fun noOpServiceFailsWithoutDecoding() = runTest {
        // The decoder fails the test if called, so the no-op service must return
        // ServiceNotInitialized without running it.
        val result = NoOpRensavexService().execute(Endpoint("/x", HttpMethod.GET)) { fail("decoder called") }
        assertEquals(Result.Failure(NetworkError.ServiceNotInitialized("RensavexService not initialized")), result)
    }
}

/*
 * Tests the telemetry HTTP client against a mock engine: a batch goes out as one POST with a JSON
 * array body, the result follows the response status, and close shuts down the client it builds
 * for itself.
 */
package com.rensavex.kotlin.internal.logging

import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.engine.mock.toByteArray
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Job
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class TelemetryHttpClientTest {
    @Test
    fun postsEntriesAsOneJsonArray() = runTest {
        val bodies = mutableListOf<String>()
        // Mutable so the same engine can answer later calls with a server error.
        var status = HttpStatusCode.Accepted
        val engine = MockEngine { request ->
            assertEquals(HttpMethod.Post, request.method)
            assertEquals("telemetry.company.example", request.url.host)
            // The request carries a ddforward query parameter naming the Datadog intake path to
            // forward to.
            assertTrue(request.url.parameters["ddforward"]!!.startsWith("https://http-intake.logs.datadoghq.com/"))
            bodies += request.body.toByteArray().decodeToString()
            respond("", status)
        }
        val client = TelemetryHttpClient(HttpClient(engine) { install(ContentNegotiation) { json() } })
        val entries = listOf("a", "b").map { DatadogLogEntry(it, "info", "svc", "kotlin", "env:staging", "host", 1L) }

        // sendLogs reports a 202 response as true and a 500 as false.
        assertTrue(client.sendLogs(entries))
        val sent = Json.parseToJsonElement(bodies.single()).jsonArray
        assertEquals(listOf("a", "b"), sent.map { it.jsonObject.getValue("message").jsonPrimitive.content })
        status = HttpStatusCode.InternalServerError
        assertFalse(client.sendLogs(entries))
        // An empty list returns true without sending a request, which is why only two bodies are
        // recorded after three calls.
        assertTrue(client.sendLogs(emptyList()))
        assertEquals(2, bodies.size)
    }

    @Test
    fun closeReleasesTheEngineItBuilt() {
        val telemetry = TelemetryHttpClient()
        // Reads the private client field by reflection so close can be checked through the
        // engine's Job no longer being active.
        val client = TelemetryHttpClient::class.java.getDeclaredField("client")
            .apply { isAccessible = true }.get(telemetry) as HttpClient

        telemetry.close()
        assertFalse(client.engine.coroutineContext[Job]!!.isActive)
    }
}

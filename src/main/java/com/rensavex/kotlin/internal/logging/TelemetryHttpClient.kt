package com.rensavex.kotlin.internal.logging

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

/**
 * HTTP client for sending telemetry logs to a telemetry proxy.
 */
internal class TelemetryHttpClient(private val httpClient: HttpClient? = null) {
    /**
     * An injected client is used as given, without the JSON and timeout setup below.
     */
    private val client: HttpClient = httpClient ?: HttpClient(createTelemetryEngine()) {
        install(ContentNegotiation) {
            json(Json {
                // Fields left at their default values are still written to the sent JSON.
                encodeDefaults = true
                ignoreUnknownKeys = true
            })
        }
        install(HttpTimeout) {
            requestTimeoutMillis = REQUEST_TIMEOUT_MS
            connectTimeoutMillis = CONNECT_TIMEOUT_MS
        }
    }

    /**
     * Sends an array of Datadog log entries to the telemetry proxy.
     *
     * @param logs List of DatadogLogEntry objects to send
     * @return true if the request was successful (2xx response), false otherwise
     */
    suspend fun sendLogs(logs: List<DatadogLogEntry>): Boolean {
        // An empty batch sends no request and counts as success.
        if (logs.isEmpty()) {
            return true
        }

        return try {
            val response = client.post(TELEMETRY_URL) {
                contentType(ContentType.Application.Json)
                setBody(logs)
            }
            // Only a 2xx status counts as delivered. Any other status returns false.
            response.status.value in 200..299
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    fun close() {
        client.close()
        // A client built on an engine instance does not own it, so the engine built here is
        // closed too; an injected client's engine stays with its owner.
        if (httpClient == null) client.engine.close()
    }

    companion object {
        // Datadog client token
        private const val DATADOG_CLIENT_TOKEN = "YOUR_DATADOG_CLIENT_TOKEN"

        // Telemetry proxy that forwards to Datadog
        private const val TELEMETRY_URL =
            "https://telemetry.company.example/dd?ddforward=https%3A%2F%2Fhttp-intake.logs.datadoghq.com%2Fv1%2Finput%2F$DATADOG_CLIENT_TOKEN"

        // Timeout configuration
        private const val REQUEST_TIMEOUT_MS = 10_000L // 10 seconds
        private const val CONNECT_TIMEOUT_MS = 5_000L // 5 seconds
    }
}

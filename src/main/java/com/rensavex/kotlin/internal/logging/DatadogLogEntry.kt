/*
 * Holds one log record for kotlinx serialization, where message, status, service, source, tags,
 * host and time are required and the session and context objects are optional.
 */
package com.rensavex.kotlin.internal.logging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial names write timestamp under the key date and sessionId under session_id.
 */
@Serializable
internal data class DatadogLogEntry(
    val message: String,
    val status: String,
    val service: String,
    val ddsource: String,
    val ddtags: String,
    val hostname: String,
    @SerialName("date")
    val timestamp: Long,
    @SerialName("session_id")
    val sessionId: String? = null,
    val os: OsInfo? = null,
    val device: DeviceInfo? = null,
    val network: NetworkInfo? = null,
    val http: HttpInfo? = null,
    val logger: LoggerInfo? = null,
)

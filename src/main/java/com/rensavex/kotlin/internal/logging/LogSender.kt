/*
 * Abstraction that suspends while sending a batch of DatadogLogEntry values and reports a Boolean
 * result.
 */
package com.rensavex.kotlin.internal.logging

internal interface LogSender {
    suspend fun sendLogs(logs: List<DatadogLogEntry>): Boolean
}

package com.rensavex.kotlin.internal.logging

import co.touchlab.kermit.Severity
import com.rensavex.kotlin.core.Environment
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * HTTP-based implementation of the Datadog logging sink.
 *
 * Implements a singleton pattern with batched logging, device metadata collection,
 * and coroutine-based thread safety. Logs are sent in batches of 10 or
 * flushed 5 seconds after the first log of a batch.
 */
class HttpDatadogSink private constructor(
    private val environment: Environment,
    private val hostname: String,
    private val logSender: LogSender = object : LogSender {
        override suspend fun sendLogs(logs: List<DatadogLogEntry>): Boolean {
            // A new TelemetryHttpClient is created for every batch and closed after it.
            val client = TelemetryHttpClient()
            return try { client.sendLogs(logs) } finally { client.close() }
        }
    },
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    deviceMetadataProvider: () -> DeviceMetadata = ::collectDeviceMetadata,
    private val networkInfoProvider: () -> NetworkInfo? = ::collectNetworkInfo
) {
    // Collected once at initialization
    private val cachedMetadata: DeviceMetadata = deviceMetadataProvider()

    // SupervisorJob keeps one failed send or timer from cancelling the scope and every later
    // write.
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    // Guarded by mutex; only touched inside withLock.
    private val batchQueue = mutableListOf<DatadogLogEntry>()
    private val mutex = Mutex()
    // Non-null exactly while a timeout flush is pending for the current batch.
    private var flushTimerJob: Job? = null

    companion object {
        private const val SERVICE_NAME = "rensavex-kotlin-sdk"
        private const val SOURCE_NAME = "kotlin"
        const val BATCH_SIZE = 10
        const val BATCH_TIMEOUT_MS = 5000L // 5 seconds

        @Volatile
        var instance: HttpDatadogSink? = null
            private set

        /**
         * Create the singleton instance of HttpDatadogSink if it does not exist yet.
         *
         * Thread-safe singleton initialization using double-checked locking.
         *
         * @param environment The SDK environment (production, staging, etc.)
         * @param hostname The hostname to include in logs
         */
        fun initialize(environment: Environment, hostname: String) {
            // Unlocked first check relies on @Volatile; calls after the first one keep the
            // existing instance and ignore their arguments.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = HttpDatadogSink(environment, hostname)
                    }
                }
            }
        }

        /**
         * Create a new instance for testing purposes.
         * Bypasses the singleton pattern.
         */
        internal fun createForTesting(
            environment: Environment = Environment.STAGING,
            hostname: String = "test-host",
            logSender: LogSender,
            dispatcher: CoroutineDispatcher,
            deviceMetadataProvider: () -> DeviceMetadata = ::collectDeviceMetadata,
            networkInfoProvider: () -> NetworkInfo? = ::collectNetworkInfo
        ): HttpDatadogSink {
            return HttpDatadogSink(
                environment = environment,
                hostname = hostname,
                logSender = logSender,
                dispatcher = dispatcher,
                deviceMetadataProvider = deviceMetadataProvider,
                networkInfoProvider = networkInfoProvider
            )
        }
    }

    /**
     * Write a log message to the Datadog batch queue.
     *
     * Thread-safe: Can be called from any thread.
     * Automatically flushes when batch size is reached or after timeout.
     *
     * @param severity The log severity level
     * @param message The log message
     * @param tag Optional tag for the log
     * @param throwable Optional throwable to include stack trace
     */
    fun write(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        // The entry is built inside the launched coroutine, so its timestamp and network info
        // reflect when the coroutine runs, not when write was called, and concurrent writes may be
        // queued in a different order than they were called.
        scope.launch {
            val entry = createLogEntry(severity, message, tag, throwable)

            val logsToSend = mutex.withLock {
                batchQueue.add(entry)

                if (batchQueue.size >= BATCH_SIZE) {
                    // Batch size reached: cancel timer and extract logs
                    flushTimerJob?.cancel()
                    flushTimerJob = null
                    extractLogsLocked()
                } else {
                    // Start timer on first log in new batch
                    if (flushTimerJob == null) {
                        // The timer starts with the first entry of a batch and is not restarted by
                        // later entries, so a batch waits at most five seconds after its first
                        // log.
                        flushTimerJob = scheduleFlush()
                    }
                    emptyList()
                }
            }
            // Sending happens outside the lock so a slow network call never blocks other writers;
            // below batch size the list is empty and nothing is sent.
            sendLogs(logsToSend)
        }
    }

    /**
     * Flush batched logs to Datadog.
     *
     * Normally, logs are flushed automatically when batch size (10)
     * is reached or after a timeout (5 seconds). This can be called explicitly for
     * immediate delivery.
     */
    suspend fun flush() {
        val logsToSend = mutex.withLock {
            // Cancel any pending timer job since we're flushing now
            flushTimerJob?.cancel()
            flushTimerJob = null
            extractLogsLocked()
        }
        sendLogs(logsToSend)
    }

    /**
     * Blocking version of [flush] for calling from non-suspending contexts.
     */
    fun flushBlocking() {
        // Blocks the calling thread until the pending batch has been handed to the sender.
        runBlocking { flush() }
    }

    /**
     * Asynchronous version of [flush] that launches flush on the scope.
     */
    fun flushAsync() {
        scope.launch { flush() }
    }

    private fun scheduleFlush(): Job {
        return scope.launch {
            delay(BATCH_TIMEOUT_MS)
            val logsToSend = mutex.withLock {
                // Cleared under the lock so the next write after this flush starts a new timer.
                flushTimerJob = null
                extractLogsLocked()
            }
            sendLogs(logsToSend)
        }
    }

    /**
     * Extract logs from queue for sending.
     * Must be called while holding the mutex lock.
     * Returns empty list if queue is empty.
     */
    private fun extractLogsLocked(): List<DatadogLogEntry> {
        if (batchQueue.isEmpty()) return emptyList()
        // Copy before clearing, because the returned list is sent after the lock is released while
        // new entries may already be added.
        val logsToSend = batchQueue.toList()
        batchQueue.clear()
        return logsToSend
    }

    private suspend fun sendLogs(logs: List<DatadogLogEntry>) {
        if (logs.isNotEmpty()) {
            logSender.sendLogs(logs)
        }
    }

    private fun createLogEntry(
        severity: Severity,
        message: String,
        tag: String,
        throwable: Throwable?
    ): DatadogLogEntry {
        val fullMessage = buildString {
            // For example, tag "Auth" and message "ok" give "[Auth] ok".
            if (tag.isNotEmpty()) {
                append("[$tag] ")
            }
            append(message)
            if (throwable != null) {
                append("\n")
                append(throwable.stackTraceToString())
            }
        }

        // Network info is read for each entry, while the other device metadata is the copy cached
        // at construction.
        return DatadogLogEntry(
            message = fullMessage,
            status = severity.toDatadogStatus(),
            service = SERVICE_NAME,
            ddsource = SOURCE_NAME,
            ddtags = buildTags(),
            hostname = hostname,
            timestamp = Clock.System.now().toEpochMilliseconds(),
            os = cachedMetadata.os,
            device = cachedMetadata.device,
            network = networkInfoProvider(),
            http = cachedMetadata.http,
            logger = cachedMetadata.logger
        )
    }

    private fun buildTags(): String {
        // Produces "env:" plus environment.value, then ",sdk_version:0.0.16".
        return listOf(
            "env:${environment.value}",
            "sdk_version:0.0.16"
        ).joinToString(",")
    }
}

/**
 * Maps Kermit's six severities onto four Datadog statuses.
 */
internal fun Severity.toDatadogStatus(): String = when (this) {
    Severity.Verbose, Severity.Debug -> "debug"
    Severity.Info -> "info"
    Severity.Warn -> "warn"
    Severity.Error, Severity.Assert -> "error"
}

/*
 * Tests the batching rules of the Datadog log sink with a virtual-time dispatcher and a sender
 * that records each batch: ten entries go out at once, fewer wait five seconds from the first,
 * flush sends early, and initialization keeps one shared instance.
 */
package com.rensavex.kotlin.internal.logging

import co.touchlab.kermit.Severity
import com.rensavex.kotlin.core.Environment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

@OptIn(ExperimentalCoroutinesApi::class)
class HttpDatadogSinkTest {
    private val batches = mutableListOf<List<DatadogLogEntry>>()
    private val sender = object : LogSender {
        override suspend fun sendLogs(logs: List<DatadogLogEntry>) = batches.add(logs)
    }

    private fun TestScope.sink() =
        HttpDatadogSink.createForTesting(Environment.PRODUCTION, logSender = sender, dispatcher = StandardTestDispatcher(testScheduler))

    @Test
    fun tenEntriesGoOutAsOneBatch() = runTest {
        val sink = sink()
        repeat(10) { sink.write(Severity.Info, "m$it", "T", null) }
        // runCurrent lets the sink's coroutine take the queued writes; the tenth entry fills a
        // batch, so it is sent without any time passing.
        runCurrent()
        assertEquals(listOf(10), batches.map { it.size })
    }

    @Test
    fun fewerEntriesGoOutFiveSecondsAfterTheFirst() = runTest {
        val sink = sink()
        sink.write(Severity.Info, "first", "T", null)
        runCurrent()
        // Worked timing: first entry at t=0, second at t=4000, nothing sent by t=4999, and one
        // batch with both goes out once t passes 5000, so the wait counts from the first entry.
        advanceTimeBy(4_000)
        sink.write(Severity.Info, "second", "T", null)
        advanceTimeBy(999)
        assertTrue(batches.isEmpty())
        advanceTimeBy(2)
        assertEquals(listOf(listOf("[T] first", "[T] second")), batches.map { batch -> batch.map { it.message } })
    }

    @Test
    fun flushSendsTheQueuedEntryWithItsMetadata() = runTest {
        val sink = sink()
        sink.write(Severity.Warn, "bad", "Tag", IllegalStateException("boom"))
        runCurrent()
        sink.flush()
        // Time runs past five seconds so the single-batch check also shows the timer does not send
        // the flushed entry a second time.
        advanceTimeBy(6_000)
        val entry = batches.single().single()
        // The tag is put in brackets before the message, and the throwable's stack trace follows
        // on a new line.
        assertTrue(entry.message.startsWith("[Tag] bad\njava.lang.IllegalStateException: boom"))
        assertEquals("warn", entry.status)
        assertEquals("env:production,sdk_version:0.0.16", entry.ddtags)

        // Encoding with defaults shows the serialized names: the timestamp as date, plus nested
        // os, http, logger and device objects filled from the running JVM.
        val json = Json { encodeDefaults = true }.encodeToJsonElement(entry).jsonObject
        assertEquals(entry.timestamp.toString(), json.getValue("date").jsonPrimitive.content)
        val os = json.getValue("os").jsonObject
        assertEquals(System.getProperty("os.version").substringBefore('.'), os.getValue("version_major").jsonPrimitive.content)
        assertEquals("JVM", json.getValue("http").jsonObject.getValue("useragent_details").jsonObject.getValue("browser").jsonObject.getValue("family").jsonPrimitive.content)
        assertTrue("app_id" in json.getValue("logger").jsonObject)
        assertEquals(getDeviceHostname(), json.getValue("device").jsonObject.getValue("name").jsonPrimitive.content)
        assertEquals(collectNetworkInfo(), entry.network)
    }

    @Test
    fun initializeDatadogKeepsOneSink() {
        initializeDatadog(Any(), Environment.STAGING)
        val first = HttpDatadogSink.instance
        initializeDatadog(Any(), Environment.PRODUCTION)
        assertNotNull(first)
        assertSame(first, HttpDatadogSink.instance)
    }
}

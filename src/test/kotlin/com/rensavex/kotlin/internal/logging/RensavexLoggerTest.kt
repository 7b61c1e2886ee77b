/*
 * Tests level filtering in two places: the SDK logger, which writes only lines at or above its
 * level to the console, and the level writer, whose minimum can be changed after creation.
 */
package com.rensavex.kotlin.internal.logging

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import com.rensavex.kotlin.core.LogLevel
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertFalse

class RensavexLoggerTest {
    @Test
    fun logsAtOrAboveItsLevelToConsole() {
        val out = ByteArrayOutputStream()
        val (savedOut, savedErr) = System.out to System.err
        // One stream replaces both stdout and stderr, so the assertions hold whichever stream a
        // severity goes to; the finally block restores both.
        PrintStream(out, true).let { System.setOut(it); System.setErr(it) }
        try {
            RensavexLogger(LogLevel.INFO).apply {
                d("debug-line")
                // At INFO the debug, auth and wallet lines are all dropped, so auth and wallet log
                // below INFO.
                auth("auth-line")
                wallet("wallet-line")
                info("Example", "info-line")
                w("warn-line")
                e("error-line", throwable = IllegalStateException("boom"))
            }
            // A null level and NONE both silence the logger, even for errors.
            RensavexLogger(null).e("null-line")
            RensavexLogger(LogLevel.NONE).e("none-line")
        } finally {
            System.setOut(savedOut)
            System.setErr(savedErr)
        }
        val console = out.toString()
        listOf("(Example) info-line", "(RensavexSDK) warn-line", "(RensavexSDK) error-line").forEach { assertContains(console, it) }
        listOf("debug-line", "auth-line", "wallet-line", "null-line", "none-line").forEach { assertFalse(it in console, it) }
    }

    @Test
    fun levelWriterFollowsAChangedMinimum() {
        val seen = mutableListOf<String>()
        val writer = logLevelWriter(Severity.Debug, object : LogWriter() {
            override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
                seen += message
            }
        }) as DynamicLogLevelWriter
        writer.log(Severity.Debug, "before", "t", null)
        // The new minimum applies from the next call: Info is now dropped while Error still
        // passes.
        writer.minSeverity = Severity.Warn
        writer.log(Severity.Info, "dropped", "t", null)
        writer.log(Severity.Error, "after", "t", null)
        assertEquals(listOf("before", "after"), seen)
    }
}

package com.rensavex.kotlin.internal.logging

import com.rensavex.kotlin.core.Environment

/**
 * Initialize Datadog Logs HTTP transport for JVM.
 * Ignores appContext (not needed on JVM).
 */
internal fun initializeDatadog(
    appContext: Any,
    environment: Environment,
) {
    HttpDatadogSink.initialize(environment, getDeviceHostname())

    // Register shutdown hook to flush pending logs on JVM exit
    registerShutdownHook()
}

private val shutdownHookLock = Any()
private var shutdownHookRegistered = false

private fun registerShutdownHook() {
    // The flag is checked and set under the lock, so repeated or concurrent initialization
    // registers exactly one hook.
    synchronized(shutdownHookLock) {
        if (shutdownHookRegistered) return
        shutdownHookRegistered = true
    }

    Runtime.getRuntime().addShutdownHook(
        Thread {
            // Flushes nothing when no sink instance exists.
            HttpDatadogSink.instance?.flushBlocking()
        },
    )
}

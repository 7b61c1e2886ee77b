/*
 * Builds a fresh Ktor CIO engine on each call, which the caller then owns and must close.
 */
package com.rensavex.kotlin.internal.logging

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO

internal fun createTelemetryEngine(): HttpClientEngine =
    CIO.create()

/*
 * Bundles optional OS, browser and device parts into one serializable value, each part null when
 * omitted.
 */
package com.rensavex.kotlin.internal.logging

import kotlinx.serialization.Serializable

@Serializable
internal data class UserAgentDetails(
    val os: UserAgentOs? = null,
    val browser: UserAgentBrowser? = null,
    val device: UserAgentDevice? = null,
)

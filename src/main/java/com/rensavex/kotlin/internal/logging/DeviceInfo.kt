/*
 * Serializable device section of a log entry, in which every field may be null.
 */
package com.rensavex.kotlin.internal.logging

import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfo(
    val name: String? = null,
    val model: String? = null,
    val brand: String? = null,
    val type: String? = null, // "desktop" for JVM
    val architecture: String? = null
)

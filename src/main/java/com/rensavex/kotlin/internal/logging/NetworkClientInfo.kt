package com.rensavex.kotlin.internal.logging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Network client information
 */
@Serializable
data class NetworkClientInfo(
    val connectivity: String? = null,
    val ip: String? = null,
    @SerialName("downlink_kbps")
    val downlinkKbps: String? = null,
    @SerialName("uplink_kbps")
    val uplinkKbps: String? = null,
    @SerialName("signal_strength")
    val signalStrength: String? = null
)

package com.rensavex.kotlin.internal.logging

import kotlinx.serialization.Serializable

/**
 * Network information
 */
@Serializable
data class NetworkInfo(
    val client: NetworkClientInfo? = null
)

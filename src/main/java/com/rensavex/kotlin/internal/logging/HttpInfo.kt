/*
 * Optional HTTP user agent data, serializable with kotlinx.serialization.
 */
package com.rensavex.kotlin.internal.logging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, and the parsed details use the JSON key useragent_details.
 */
@Serializable
internal data class HttpInfo(
    val useragent: String? = null,
    @SerialName("useragent_details")
    val useragentDetails: UserAgentDetails? = null,
)

/*
 * Serializable logger metadata holding an optional version and app id.
 */
package com.rensavex.kotlin.internal.logging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * appId uses the JSON key app_id, and both fields default to null.
 */
@Serializable
internal data class LoggerInfo(
    val version: String? = null,
    @SerialName("app_id")
    val appId: String? = null,
)

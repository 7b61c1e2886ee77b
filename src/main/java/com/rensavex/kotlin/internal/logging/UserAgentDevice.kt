/*
 * Serializable user-agent device fields; each defaults to null, so input without a key still
 * decodes.
 */
package com.rensavex.kotlin.internal.logging

import kotlinx.serialization.Serializable

@Serializable
internal data class UserAgentDevice(
    val family: String? = null,
    val model: String? = null,
    val brand: String? = null,
    val category: String? = null,
)

/*
 * Serializable user-agent operating system family and major version, each null when missing from
 * the input.
 */
package com.rensavex.kotlin.internal.logging

import kotlinx.serialization.Serializable

@Serializable
internal data class UserAgentOs(
    val family: String? = null,
    val major: String? = null,
)

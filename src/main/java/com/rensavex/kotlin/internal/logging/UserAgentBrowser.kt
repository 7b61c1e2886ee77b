/*
 * Serializable pair of optional browser family and major strings, each null unless given.
 */
package com.rensavex.kotlin.internal.logging

import kotlinx.serialization.Serializable

@Serializable
internal data class UserAgentBrowser(
    val family: String? = null,
    val major: String? = null,
)

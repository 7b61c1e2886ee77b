/*
 * Optional operating-system name and versions for serialization; versionMajor is read and written
 * under the JSON key version_major.
 */
package com.rensavex.kotlin.internal.logging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OsInfo(
    val name: String? = null,
    val version: String? = null,
    @SerialName("version_major")
    val versionMajor: String? = null,
)

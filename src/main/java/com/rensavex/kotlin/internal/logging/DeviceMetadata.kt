/*
 * Groups the four metadata sections that are copied into each log entry.
 */
package com.rensavex.kotlin.internal.logging

internal data class DeviceMetadata(
    val os: OsInfo,
    val device: DeviceInfo,
    val http: HttpInfo,
    val logger: LoggerInfo
)

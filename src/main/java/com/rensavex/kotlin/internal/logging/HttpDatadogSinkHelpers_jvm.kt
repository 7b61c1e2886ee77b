/*
 * Gathers JVM host details for log entries from system properties and java.net lookups.
 * collectDeviceMetadata assembles the OS, device, user-agent and logger sections, which
 * HttpDatadogSink reads once at construction. collectNetworkInfo is called again for every entry
 * the sink builds and wraps the first non-loopback IPv4 address. Hostname and address lookups that
 * throw fall back to a fixed string or null, so those failures do not reach the sink.
 */
package com.rensavex.kotlin.internal.logging

import com.rensavex.kotlin.shared.platform.PlatformIdentifier
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * Collects comprehensive device metadata for JVM environment.
 */
internal fun collectDeviceMetadata(): DeviceMetadata {
    // System properties that are absent become "unknown" here and in the fields built below.
    val osName = System.getProperty("os.name") ?: "unknown"
    val osVersion = System.getProperty("os.version") ?: "unknown"
    val architecture = System.getProperty("os.arch") ?: "unknown"

    // Extract major version
    val majorVersion = osVersion.substringBefore('.').takeIf { it.isNotEmpty() } ?: "unknown"

    // versionMajor keeps the text before the first dot: "5.15.0" gives "5", a value with no dot
    // stays whole, and an empty value gives "unknown". Likewise java.version "17.0.2" gives the
    // browser major "17".
    return DeviceMetadata(
        os = OsInfo(
            name = osName,
            version = osVersion,
            versionMajor = majorVersion
        ),
        device = DeviceInfo(
            name = getDeviceHostname(),
            model = "JVM",
            brand = System.getProperty("java.vendor") ?: "unknown",
            type = "desktop",
            architecture = architecture
        ),
        http = HttpInfo(
            useragent = buildJvmUserAgent(),
            useragentDetails = UserAgentDetails(
                os = UserAgentOs(
                    family = osName,
                    major = majorVersion
                ),
                browser = UserAgentBrowser(
                    family = "JVM",
                    major = System.getProperty("java.version")?.substringBefore('.') ?: "unknown"
                ),
                device = UserAgentDevice(
                    family = "JVM",
                    brand = "JVM",
                    model = System.getProperty("java.vendor") ?: "unknown",
                    category = "Desktop"
                )
            )
        ),
        logger = LoggerInfo(
            "0.0.16",
            PlatformIdentifier.appIdentifier
        )
    )
}

/**
 * Reads the properties again on its own and produces, for example, "Java/17.0.2 (Linux 5.15.0)".
 */
private fun buildJvmUserAgent(): String {
    val osName = System.getProperty("os.name") ?: "unknown"
    val osVersion = System.getProperty("os.version") ?: "unknown"
    val javaVersion = System.getProperty("java.version") ?: "unknown"
    return "Java/$javaVersion ($osName $osVersion)"
}

/**
 * Collects network client information for JVM environment.
 */
internal fun collectNetworkInfo(): NetworkInfo? {
    return try {
        // The connection type is fixed, and the address is null when no candidate address exists.
        NetworkInfo(
            client = NetworkClientInfo("NETWORK_OTHER", getLocalIpAddress(), null, null, null)
        )
    } catch (e: Exception) {
        null
    }
}

/**
 * Gets device hostname for JVM environment.
 */
internal fun getDeviceHostname(): String {
    return try {
        // A local host name that cannot be resolved falls through to the fixed fallback name.
        InetAddress.getLocalHost().hostName
    } catch (e: Exception) {
        "unknown-jvm-host"
    }
}

private fun getLocalIpAddress(): String? {
    return try {
        // Returns the first non-loopback IPv4 address in enumeration order, and a null enumeration
        // means there are no interfaces.
        val interfaces = NetworkInterface.getNetworkInterfaces() ?: return null
        while (interfaces.hasMoreElements()) {
            val networkInterface = interfaces.nextElement()
            val addresses = networkInterface.inetAddresses
            while (addresses.hasMoreElements()) {
                val address = addresses.nextElement()
                if (!address.isLoopbackAddress && address is Inet4Address) {
                    return address.hostAddress
                }
            }
        }
        null
    } catch (e: Exception) {
        // Enumeration errors such as SocketException also yield null.
        null
    }
}

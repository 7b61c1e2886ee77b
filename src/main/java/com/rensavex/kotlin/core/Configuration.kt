package com.rensavex.kotlin.core

/**
 * SDK configuration: the API key and a provider of the device ID.
 */
data class Configuration(
    val apiKey: ApiKey,
    val deviceIdProvider: () -> String,
)

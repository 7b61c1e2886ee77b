package com.rensavex.kotlin.core

/**
 * An API key with its type and the environment it belongs to.
 */
data class ApiKey(
    val key: String,
    val type: Type,
    val environment: Environment,
) {
    enum class Type {
        SERVER,
        CLIENT,
    }
}

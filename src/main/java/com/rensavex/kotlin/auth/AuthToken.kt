package com.rensavex.kotlin.auth

/**
 * An authentication token.
 */
data class AuthToken(
    val jwt: String,
)

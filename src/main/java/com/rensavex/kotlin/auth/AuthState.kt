package com.rensavex.kotlin.auth

/**
 * The token and email of the signed-in user; both null when nobody is signed in.
 */
data class AuthState(
    val token: AuthToken? = null,
    val email: String? = null,
)

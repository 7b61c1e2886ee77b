/*
 * Publishes auth state as a StateFlow; the helpers read the JWT and email from its current value.
 */
package com.rensavex.kotlin.auth

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the current authentication state.
 */
interface AuthManager {
    val authState: StateFlow<AuthState>
}

/**
 * Null when no token is held; reads a snapshot only.
 */
fun AuthManager.jwt(): String? = authState.value.token?.jwt

fun AuthManager.email(): String? = authState.value.email

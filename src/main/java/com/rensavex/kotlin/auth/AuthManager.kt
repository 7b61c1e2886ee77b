package com.rensavex.kotlin.auth

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the current authentication state.
 */
interface AuthManager {
    val authState: StateFlow<AuthState>
}

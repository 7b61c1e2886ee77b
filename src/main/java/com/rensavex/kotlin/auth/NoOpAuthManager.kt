package com.rensavex.kotlin.auth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * No-op implementation of AuthManager that never holds a token or email.
 */
class NoOpAuthManager : AuthManager {
    override val authState: StateFlow<AuthState> = MutableStateFlow(AuthState())
}

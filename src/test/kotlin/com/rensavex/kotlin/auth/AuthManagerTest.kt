/*
 * Checks that the jwt and email extensions read the state flow's current value on every call, so a
 * later change to the flow shows at once, and that the no-op manager yields nulls.
 */
package com.rensavex.kotlin.auth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class AuthManagerTest {
    @Test
    fun readsTokenAndEmailOfCurrentState() {
        val state = MutableStateFlow(AuthState(AuthToken("jwt-1"), "a@b.c"))
        val manager = object : AuthManager {
            override val authState = state
        }
        assertEquals("jwt-1", manager.jwt())
        assertEquals("a@b.c", manager.email())
        state.value = AuthState()
        assertNull(manager.jwt())
        assertNull(NoOpAuthManager().jwt())
        assertNull(NoOpAuthManager().email())
    }
}

/*
 * Checks that the app identifier is derived from the sun.java.command property, restoring the
 * property afterwards.
 */
package com.rensavex.kotlin.shared.platform

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class PlatformIdentifierTest {
    @Test
    fun packageOfMainClassOrNullWithoutDot() {
        val saved = System.getProperty("sun.java.command")
        try {
            // Worked example: "a.b.Main --flag" gives "a.b", the main class's package with
            // arguments dropped; a bare "Main" with no dot gives null.
            System.setProperty("sun.java.command", "a.b.Main --flag")
            assertEquals("a.b", PlatformIdentifier.appIdentifier)
            System.setProperty("sun.java.command", "Main")
            assertNull(PlatformIdentifier.appIdentifier)
        } finally {
            if (saved == null) System.clearProperty("sun.java.command") else System.setProperty("sun.java.command", saved)
        }
    }
}

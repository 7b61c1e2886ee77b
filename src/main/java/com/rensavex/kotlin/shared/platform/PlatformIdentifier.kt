package com.rensavex.kotlin.shared.platform

/**
 * Platform-specific identifier utilities for JVM.
 */
object PlatformIdentifier {
    /**
     * Gets the application identifier (package name) from the JVM launch command.
     * Uses the main class package name as a heuristic for the app identifier.
     */
    val appIdentifier: String?
        get() {
            // Try to get package name from main class
            val mainClass = System.getProperty("sun.java.command")?.substringBefore(' ')
            // The property may be unset, and a main class name without a dot yields null.
            if (mainClass != null && mainClass.contains('.')) {
                // For example, a.b.Main gives a.b.
                return mainClass.substringBeforeLast('.')
            }
            return null
        }
}

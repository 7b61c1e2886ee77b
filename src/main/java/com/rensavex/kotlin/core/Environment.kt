package com.rensavex.kotlin.core

/**
 * The environment an API key belongs to; [value] is its name in log tags.
 */
enum class Environment(val value: String) {
    STAGING("staging"),
    PRODUCTION("production"),
}
